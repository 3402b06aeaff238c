package com.elbevio.business.camera.adapter

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal list spacing: [spaceDp] before the first item and after every item.
 */
class SideSpaceItemDecoration(context: Context, spaceDp: Int) : RecyclerView.ItemDecoration() {

    private val space = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, spaceDp.toFloat(), context.resources.displayMetrics
    ).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) space else 0
        outRect.right = space
    }
}
