/*
 * Makes list items overlap by giving every item except the last a bottom offset of minus 20
 * pixels.
 */
package com.elbevio.quadelix.home.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @description: 适配器Item重叠的意向修饰器
 */
public class OverLayItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Expected item count; only position dataSize - 1 is left without overlap.
     */
    private int dataSize;

    public OverLayItemDecoration(int dataSize) {
        this.dataSize = dataSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Example: with dataSize 3, positions 0 and 1 get a bottom of -20 and position 2 keeps 0.
        super.getItemOffsets(outRect, view, parent, state);
        //数据源长度
        if (parent.getChildPosition(view) != dataSize - 1)
            outRect.bottom = -20;
    }

}
