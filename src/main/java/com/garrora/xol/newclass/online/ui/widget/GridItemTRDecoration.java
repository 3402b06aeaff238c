/*
 * Splits one horizontal gap across the columns of a grid so that every item loses the same width,
 * and adds a top gap from the second row on.
 */
package com.garrora.xol.newclass.online.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemTRDecoration extends RecyclerView.ItemDecoration {

    int mCloum;
    int mTopSpace = 0;
    int mRightSpace = 0;

    public GridItemTRDecoration(int topSpace, int rightSpace, int cloum) {
        mTopSpace = topSpace;
        mRightSpace = rightSpace;
        mCloum = cloum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int index = parent.getChildAdapterPosition(view);
        // A column count of zero makes this modulo throw an ArithmeticException.
        int co = index % mCloum;
        /** 通用计算方法
         * 假设设置间隔是60px，列数是3
         * 则两侧共有120px的间隔
         *
         * offset = size * co / mCloum        // 左侧
         * offset = size - (co + 1) * size / mCloum        // 右侧
         *
         * */
        outRect.left = mRightSpace * co / mCloum;
        // Example with 60px and 3 columns: columns 0, 1 and 2 get left/right offsets of 0/40,
        // 20/20 and 40/0. Every item gives up 40px, and each gap between neighbours is 60px.
        // Integer division rounds each offset down.
        outRect.right = mRightSpace - (co+1) * mRightSpace / mCloum;
        if (index >= mCloum) {
            outRect.top = mTopSpace;
        }
    }
}
