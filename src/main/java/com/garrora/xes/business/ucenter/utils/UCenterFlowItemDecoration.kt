/*
 * Adds vertical spacing between RecyclerView grid rows. The constructor converts a dp value to
 * pixels once. getItemOffsets then splits that gap, giving half below and half above each row. The
 * first row gets no top offset and the last row gets no bottom offset.
 */
package com.garrora.xes.business.ucenter.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class UCenterFlowItemDecoration(dpValue: Float, context: Context) : RecyclerView.ItemDecoration() {
    private val mySpec: Int
    val context: Context

    init {
        this.context = context
        val r: Resources = context.getResources()
        val px =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, r.displayMetrics)
                .toInt()
        mySpec = px
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val manager: RecyclerView.LayoutManager? = parent.layoutManager
        // Falls back to 5 columns when the layout manager is not a GridLayoutManager.
        val spanCount = if (manager is GridLayoutManager) manager.spanCount else 5
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val column = position % spanCount

        val adapter = parent.adapter
        if (adapter != null) {
            val count = adapter.itemCount
            // A single row takes the first branch. For the last-row test, 12 items and 5 spans
            // give (12-1)/5*5 = 10, so positions 10 and 11 get no bottom offset.
            if (position < spanCount) {
                outRect.top = 0
                outRect.bottom = mySpec / 2
            } else if (position >= (count - 1) / spanCount * spanCount) {
                outRect.top = mySpec / 2
                outRect.bottom = 0
            } else {
                outRect.top = mySpec / 2
                outRect.bottom = mySpec / 2
            }
        }
    }
}
