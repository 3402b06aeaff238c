/*
 * Puts a fixed gap to the right of every grid item and above every item except those in the first
 * row.
 */
package com.garrora.xol.newclass.online.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {


    int mSpace;
    int mCloum;

    public GridItemDecoration(int space, int cloum) {
        mSpace = space;
        mCloum = cloum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = mSpace;
        outRect.right = mSpace;
        int index = parent.getChildAdapterPosition(view);

        // Positions below the column count form the first row, for example 0 to 2 with 3 columns,
        // so they get no top gap.
        if (index < mCloum) {
            outRect.top = 0;
        }

    }
}
