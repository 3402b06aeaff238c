/*
 * Adds vertical spacing between grid rows. The space is given in dp and converted to pixels once,
 * and each item gets half of it above, below or both, so two adjacent rows together make the full
 * gap. The column count comes from a StaggeredGridLayoutManager and defaults to 2 otherwise; no
 * horizontal offset is ever set.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class HomeVideoItemDecoration(space: Float, val context: Context) : RecyclerView.ItemDecoration() {
    private var mySpec = 0

    init {
        mySpec = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            space, context.resources.displayMetrics
        ).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        // 获取总列数
        var spanCount = 2
        if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = layoutManager.spanCount
        }
        // 获取view位置
        val pos = parent.getChildAdapterPosition(view)
        // An item with no adapter position (-1) gets no offset.
        if (pos == -1) {
            return
        }
        // 当前view在第几列
        val colom = pos % spanCount
        val adapter = parent.adapter
        if (adapter != null) {
            //获取总item数量
            val itemCount = adapter.itemCount
            // With spanCount 2, five items and 10px of spacing, positions 0 and 1 get top 0 and
            // bottom 5, position 2 gets 5 and 5, and positions 3 and 4 (pos >= 3) get top 5 and
            // bottom 0. The first-row test runs first, so when itemCount is no greater than
            // spanCount every item counts as first row.
            if (pos < spanCount) {
                //第一行
                outRect.top = 0
                outRect.bottom = mySpec / 2
            } else if (pos >= itemCount - spanCount) {
                //最后一行
                outRect.top = mySpec / 2
                outRect.bottom = 0
            } else {
                outRect.top = mySpec / 2
                outRect.bottom = mySpec / 2
            }
        }
    }
}
