/*
 * Adds spacing to a RecyclerView laid out in three columns: the first item of each row gets no
 * left gap, and the others get mColumnSpace. Every item gets mRowSpace below it except those in
 * the last row.
 */
package com.elbevio.quadelix.home.alltask.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration{
    private int mRowSpace;
    private int mColumnSpace;

    public GridSpaceItemDecoration(int mRowSpace, int mColumnSpace) {
        this.mRowSpace = mRowSpace;
        this.mColumnSpace = mColumnSpace;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //获取条目位置
        int itemPosition = parent.getChildLayoutPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        //余数
        int remainder = itemCount % 3;
        //行数
        int rowNum = itemCount / 3;
        if (itemPosition % 3 == 0) {
            outRect.left = 0;
        } else {
            outRect.left = mColumnSpace;
        }
        // Example: 7 items give remainder 1 and rowNum 2, so only position 6 is in the last row. 6
        // items give remainder 0 and rowNum 2, so positions 3 to 5 are the last row.
        if ((remainder != 0 && itemPosition >= rowNum * 3 && itemPosition < rowNum * 3 + remainder)
                || (remainder == 0 && itemPosition >= (rowNum-1) * 3 && itemPosition < rowNum * 3)) {
            outRect.bottom = 0;
        } else {
            outRect.bottom = mRowSpace;
        }
    }
}
