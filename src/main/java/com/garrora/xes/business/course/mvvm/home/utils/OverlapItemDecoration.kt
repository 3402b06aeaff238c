package com.garrora.xes.business.course.mvvm.home.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.utils.ScreenUtil

/**
 * Lays each item of a horizontal row overlapDp over the one before it (a stack of avatars).
 */
class OverlapItemDecoration(context: Context?, overlapDp: Float) : RecyclerView.ItemDecoration() {

    private val overlap: Int = if (context == null) 0 else ScreenUtil.dip2px(context, overlapDp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(if (position > 0) -overlap else 0, 0, 0, 0)
    }
}
