package com.garrora.xes.app.common.ktx.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the given offsets, in pixels, around every item. With only space given, each item gets
 * space on its right and bottom, which spaces a flow or list of items evenly.
 */
class SpaceItemDecoration @JvmOverloads constructor(
    private val space: Int,
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = space,
    private val bottom: Int = space
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}
