/*
 * Sets RecyclerView grid item offsets so columns are evenly spaced: each cell's left and right
 * insets share mSpace by column, and rows are separated by the top spacing. With edges included,
 * the outer margins and the first row's top are padded too.
 */
package com.garrora.xol.newclass.newclassroom.graffiti.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridMeanItemDecoration extends RecyclerView.ItemDecoration{
    protected int mSpace = 10;
    private boolean mIncludeEdge = true;
    private int mTopSpace = 10; //使得水平间距和顶部间距一致

    public GridMeanItemDecoration(int mTopSpace,int mSpace){
        this.mSpace = mSpace;
        this.mTopSpace = mTopSpace;
    }

    public GridMeanItemDecoration(int mTopSpace,int mSpace, boolean includeEdge){
      this.mSpace = mSpace;
      this.mTopSpace = mTopSpace;
      this.mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //获取到span个数
        final int spanCount = ((GridLayoutManager)parent.getLayoutManager()).getSpanCount();
        //获取到数据的index
        final int fragmentPosition = parent.getChildLayoutPosition(view);
        //到左边的边个数
        final int columnPosition = fragmentPosition % spanCount;

        if(mIncludeEdge){
            // Integer division keeps every inner gap at mSpace: with mSpace 10 and 3 spans the
            // columns get left/right 10/3, 7/6 and 4/10, so the gaps are 3+7 and 6+4.
            outRect.left = mSpace - columnPosition * mSpace / spanCount; // mSpace - column * ((1f / spanCount) * mSpace)
            outRect.right = (columnPosition + 1) * mSpace / spanCount; // (column + 1) * ((1f / spanCount) * mSpace)

            if (fragmentPosition < spanCount) { // top edge
                outRect.top = mTopSpace;
            }
            outRect.bottom = mTopSpace; // item bottom
        }else{
            // Same split without outer margins: mSpace 10 and 3 spans give 0/7, 3/4 and 6/0, so
            // the inner gaps are 7+3 and 4+6.
            outRect.left = columnPosition * mSpace / spanCount; // column * ((1f / spanCount) * mSpace)
            outRect.right = mSpace - (columnPosition + 1) * mSpace / spanCount; // mSpace - (column + 1) * ((1f /    spanCount) * mSpace)
            if (fragmentPosition >= spanCount) {
                outRect.top = mTopSpace; // item top
            }
        }

    }
}
