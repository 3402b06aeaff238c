/*
 * Spaces grid items evenly by splitting each item's left and right insets according to its column,
 * so every column gets the same width and every gap adds up to mSpace.
 */
package com.garrora.online.graffiti.view.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridMeanItemDecoration extends RecyclerView.ItemDecoration {
    protected int mSpace = 10;

    private boolean mIncludeEdge = true;

    public GridMeanItemDecoration(int space) {
        this.mSpace = space;
    }

    public GridMeanItemDecoration(int space, boolean includeEdge) {
        this.mSpace = space;
        this.mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Works only with a GridLayoutManager; any other layout manager fails this cast.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int pos = parent.getChildLayoutPosition(view);

        int posC = pos % spanCount;

        if (mIncludeEdge) {
            // Example with 3 columns and mSpace 30: the columns get left/right insets of 30/10,
            // 20/20 and 10/30, so both edges are 30 and each inner gap is 10 + 20 = 30.
            outRect.left = mSpace - posC * mSpace / spanCount;
            outRect.right = (posC + 1) * mSpace / spanCount;

            if (pos < spanCount) {
                outRect.top = mSpace;
            }

            outRect.bottom = mSpace;
        } else {
            // Without edges the same case gives 0/20, 10/10 and 20/0, and only rows after the
            // first get a top inset.
            outRect.left = posC * mSpace / spanCount;
            outRect.right = mSpace - (posC + 1) * mSpace / spanCount;

            if (pos >= spanCount) {
                outRect.top = mSpace;
            }
        }
    }
}
