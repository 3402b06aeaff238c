package com.garrora.xes.plugin.zhikang.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a horizontal strip of teacher heads: every head but the first keeps space pixels
 * from the one before it.
 */
public class HDHeadItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public HDHeadItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = mSpace;
        }
    }
}
