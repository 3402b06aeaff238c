package com.elbevio.discover.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

//设置间隔
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    //行数
    private int len = 1;
    //列数
    private int column = 1;

    // 布局左右间距
    private int spaceLeft, spaceRight;
    // 布局上下间距
    private int spaceTop,spaceBottom;
    // 某项左右间距
    private int spaceCenterHORIZONTAL;
    // 某项上下间距
    private int spaceCenterVERTICAL;
    // 头布局个数
    private int headerCount = 0;
    /**
     * 瀑布流 四周间距
     *
     * @param left      布局左边
     * @param top       布局顶部
     * @param right     布局右边
     * @param bottom    底部
     * @param CenterHORIZONTAL     中间项左右分开间距
     * @param column    列数
     */
    public SpacesItemDecoration(int left, int top, int right, int bottom, int CenterHORIZONTAL, int column) {
        this.spaceLeft = left;
        this.spaceTop = top;
        this.spaceRight = right;
        this.spaceBottom = bottom;
        this.spaceCenterHORIZONTAL = CenterHORIZONTAL;
        this.column = column;
    }

    /**
     * 瀑布流 上下左右间距
     *
     * @param left      布局左边
     * @param top       布局顶部
     * @param right     布局右边
     * @param bottom    布局底部
     * @param CenterVERTICAL       中间项上下分开间距
     * @param CenterHORIZONTAL     中间项左右分开间距
     * @param column    列数
     */
    public SpacesItemDecoration(int left, int top, int right, int bottom, int CenterVERTICAL, int CenterHORIZONTAL, int column) {
        this.spaceLeft = left;
        this.spaceTop = top;
        this.spaceRight = right;
        this.spaceBottom = bottom;
        this.spaceCenterHORIZONTAL = CenterHORIZONTAL;
        this.spaceCenterVERTICAL = CenterVERTICAL;
        this.column = column;
    }

    /**
     * 瀑布流 过滤头布局
     *
     * @param headerCount 头布局个数
     */
    public SpacesItemDecoration(int left, int top, int right, int bottom, int CenterVERTICAL, int CenterHORIZONTAL, int column, int headerCount) {
        this.spaceLeft = left;
        this.spaceTop = top;
        this.spaceRight = right;
        this.spaceBottom = bottom;
        this.spaceCenterHORIZONTAL = CenterHORIZONTAL;
        this.spaceCenterVERTICAL = CenterVERTICAL;
        this.column = column;
        this.headerCount = headerCount;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            if(parent.getAdapter()==null) return;
            int position = parent.getChildAdapterPosition(view);
            // Headers are subtracted so the first real item is position 0 for the row and column
            // math.
            position = position - headerCount;

            // Only views tagged "item" get offsets. Others keep whatever outRect already holds.
            if(!"item".equals(view.getTag())){
                return;
            }

            // A column count of 0 or less skips horizontal offsets.
            if (column > 0)
                if (column == 1) {
                    outRect.left = spaceLeft;
                    outRect.right = spaceRight;
                } else {
                    // Outer edges take spaceLeft or spaceRight, and inner edges take half the gap.
                    // With 3 columns and a 20px gap, column 0 gets spaceLeft and 10, column 1 gets
                    // 10 and 10, and column 2 gets 10 and spaceRight. An odd gap loses a pixel, so
                    // 15 gives 7 on each side.
                    if (position % column == 0) {
                        outRect.left = spaceLeft;
                        outRect.right = spaceCenterHORIZONTAL / 2;
                    } else if (position % column == (column - 1)) {
                        outRect.left = spaceCenterHORIZONTAL / 2;
                        outRect.right = spaceRight;
                    } else {
                        outRect.left = spaceCenterHORIZONTAL / 2;
                        outRect.right = spaceCenterHORIZONTAL / 2;
                    }
                }

            if (spaceCenterVERTICAL != 0) {
                // The row count rounds up, so 7 items in 3 columns give 6 / 3 + 1 = 3 rows. It is
                // taken from the adapter total, headers excluded. With column 0 this division
                // throws and is caught below.
                len = ((parent.getAdapter().getItemCount() - headerCount - 1) / column) + 1;
            } else {
                // With no vertical gap every item is treated as a single row and gets both
                // spaceTop and spaceBottom.
                len = 1;
            }

            if (len > 0)
                if (len == 1) {
                    outRect.top = spaceTop;
                    outRect.bottom = spaceBottom;
                } else {

                    // The first row gets spaceTop and the last row spaceBottom. Inner edges get
                    // half the vertical gap.
                    if (position / column == 0) {
                        outRect.top = spaceTop;
                        outRect.bottom = spaceCenterVERTICAL / 2;
                    } else if (position / column == len - 1) {
                        outRect.top = spaceCenterVERTICAL / 2;
                        outRect.bottom = spaceBottom;
                    } else {
                        outRect.top = spaceCenterVERTICAL / 2;
                        outRect.bottom = spaceCenterVERTICAL / 2;
                    }
                }
        } catch (Exception e) {
            // Exceptions are only logged, and offsets set before the failure stay in place.
            e.printStackTrace();
        }
    }
}
