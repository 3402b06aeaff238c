package com.garrora.xes.app.common.ktx.widget

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out left to right and starts a new row when the next item would pass the right
 * padding edge, like words in a paragraph. Rows take the height of their tallest item. The whole
 * content is laid out at once and scrolls vertically when it is taller than the view.
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    private var verticalOffset = 0
    private var totalHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) {
            totalHeight = 0
            verticalOffset = 0
            return
        }
        val maxRight = width - paddingRight
        var left = paddingLeft
        var top = paddingTop
        var rowHeight = 0
        for (i in 0 until itemCount) {
            val child = recycler.getViewForPosition(i)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val childWidth = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
            val childHeight = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
            if (left + childWidth > maxRight && left > paddingLeft) {
                left = paddingLeft
                top += rowHeight
                rowHeight = 0
            }
            layoutDecoratedWithMargins(
                child, left, top - verticalOffset,
                left + childWidth, top + childHeight - verticalOffset
            )
            left += childWidth
            rowHeight = maxOf(rowHeight, childHeight)
        }
        totalHeight = top + rowHeight + paddingBottom
        val clampedOffset = verticalOffset.coerceIn(0, maxOf(0, totalHeight - height))
        offsetChildrenVertical(verticalOffset - clampedOffset)
        verticalOffset = clampedOffset
    }

    override fun canScrollVertically(): Boolean = totalHeight > height

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val maxOffset = maxOf(0, totalHeight - height)
        val target = (verticalOffset + dy).coerceIn(0, maxOffset)
        val consumed = target - verticalOffset
        verticalOffset = target
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
