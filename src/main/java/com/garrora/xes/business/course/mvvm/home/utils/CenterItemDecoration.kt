package com.garrora.xes.business.course.mvvm.home.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.utils.ScreenUtil

/**
 * A gap of spaceDp between neighbouring items along the list's direction, split half before and
 * half after each item; the outer edges of the first and last items get none.
 */
class CenterItemDecoration(context: Context?, spaceDp: Float) : RecyclerView.ItemDecoration() {

    private val space: Int = if (context == null) 0 else ScreenUtil.dip2px(context, spaceDp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val before = if (position == 0) 0 else space / 2
        val after = if (position >= count - 1) 0 else space - space / 2
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) {
            outRect.set(before, 0, after, 0)
        } else {
            outRect.set(0, before, 0, after)
        }
    }
}
