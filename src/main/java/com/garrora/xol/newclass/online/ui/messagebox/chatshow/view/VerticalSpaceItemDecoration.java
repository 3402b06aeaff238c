/*
 * Puts a fixed vertical gap above every list item except the first, so the gap appears only
 * between items.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatshow.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration{

    /**
     * The gap size in pixels, applied as the top offset of each item.
     */
    int mSpace;

    public VerticalSpaceItemDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = mSpace;

        // Adapter position 0 gets no top gap. With a space of 8, positions 1, 2 and onward each
        // get a top offset of 8.
        if (parent.getChildAdapterPosition(view) == 0 ) {
            outRect.top = 0;
        }
    }

}
