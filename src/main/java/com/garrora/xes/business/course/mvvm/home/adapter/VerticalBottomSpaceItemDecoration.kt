package com.garrora.xes.business.course.mvvm.home.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space (px) below every row of a grid of spanCount columns but the last.
 */
class VerticalBottomSpaceItemDecoration(
    private val spanCount: Int,
    private val space: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val span = if (spanCount <= 0) 1 else spanCount
        val lastRowStart = if (count == 0) 0 else (count - 1) / span * span
        outRect.bottom = if (position < lastRowStart) space else 0
    }
}
