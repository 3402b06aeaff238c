/*
 * Gives each RecyclerView item its offsets as if adapter positions filled a grid of spanCount
 * columns, splitting spacing between neighbouring columns. The first item's left offset and the
 * right offset of position spanCount-1 are replaced by the top and bottom values.
 */
package com.garrora.xes.business.purchase.mvvm.cart.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 商品列表RecyclerView的间距分割器
 */
class GridSpacingItemDecorations(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val top:Int,
    private val bottom:Int
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        // The column is the position modulo spanCount, so position 5 with spanCount 2 falls in
        // column 1.
        val column = position % spanCount // item column

        //网格布局
        if(position==(spanCount-1)){
            //自定义第一行最后一个item右侧的缝隙
            outRect.right = bottom
        }

        if (includeEdge) {
            if (position == 0) {
                outRect.left = top
            } else {
                // With spacing 20 and spanCount 2, column 0 gets left 20 and right 10, and column
                // 1 gets left 10 and right 20.
                outRect.left = spacing - column * spacing / spanCount
            }
            if (position == spanCount - 1) {
                outRect.right = bottom
            } else {
                outRect.right = (column + 1) * spacing / spanCount
            }
            if (position < spanCount) { // top
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            if (position == 0){
                outRect.left = top
            }else{
                // With spacing 20 and spanCount 2, column 0 gets left 0 and right 10, and column 1
                // gets left 10 and right 0, so each inner gap totals 20.
                outRect.left = spacing * column / spanCount
            }
            if(position == spanCount - 1){
                outRect.right = bottom
            }else{
                outRect.right = spacing - (column + 1) * spacing / spanCount
            }

            // In this branch the first row gets no top offset, and no item gets a bottom offset.
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }
}
