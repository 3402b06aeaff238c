/*
 * Adds a fixed top gap, in pixels, to every RecyclerView item except the first, which spaces the
 * items apart vertically.
 */
package com.garrora.xes.business.purchase.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalBottomSpaceItemDecoration extends RecyclerView.ItemDecoration {
    int mSpace;

    public VerticalBottomSpaceItemDecoration(int space) {
        super();
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The gap is set first for every item, and position 0 then resets it to zero, so no space
        // appears above the list.
        outRect.top = mSpace;
        int pos = parent.getChildAdapterPosition(view);
        if (pos == 0) {
            outRect.top = 0;
            return;
        }
    }
}
