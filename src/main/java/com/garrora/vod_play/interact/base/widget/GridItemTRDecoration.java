/*
 * Spaces grid items. mRightSpace is the gap between columns, split across each row's items so
 * every cell loses the same width, and mTopSpace goes above every row but the first.
 */
package com.garrora.vod_play.interact.base.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的自定义间距
 */
public class GridItemTRDecoration extends RecyclerView.ItemDecoration{
    int mRightSpace;
    int mTopSpace;
    int mCloum;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int child = parent.getChildAdapterPosition(view);
        int column = child % mCloum;
        // With 3 columns and a 30px gap, columns 0, 1, 2 get left 0, 10, 20 and right 20, 10, 0.
        // Each gap between neighbours totals 30px, and each item gives up 20px.
        outRect.left = column * mRightSpace / mCloum;
        outRect.right = (mRightSpace - (column + 1) * mRightSpace / mCloum);
        // Adapter positions below mCloum form the first row and get no top offset.
        if (child >= mCloum) {
            outRect.top = mTopSpace;
        }
    }

    public GridItemTRDecoration(int topSpace, int rightSpace, int cloum) {
        mTopSpace = topSpace;
        mRightSpace = rightSpace;
        mCloum = cloum;
    }
}
