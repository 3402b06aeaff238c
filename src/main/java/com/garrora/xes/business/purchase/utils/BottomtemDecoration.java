/*
 * Item decoration that puts a fixed bottom gap, in pixels, under every RecyclerView item except
 * the one at adapter position 0.
 */
package com.garrora.xes.business.purchase.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomtemDecoration extends RecyclerView.ItemDecoration{
   int mSpace;

    public BottomtemDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view with no adapter position (-1) is not 0, so it still gets the gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.bottom = 0;
        } else {
            outRect.bottom = mSpace;
        }
    }
}
