/*
 * Spaces the cells of a RecyclerView grid of gridSize columns. getItemOffsets derives a row and
 * column from the adapter position, adds a vertical gap, and splits one per-cell horizontal total
 * between left and right, so inner gaps come out as spaceH and outer margins as edgeH.
 */
package com.garrora.vod_play.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @Decription 交互题目选项GridView布局的均分间距
 */
public class InteractGridItemDecoration extends RecyclerView.ItemDecoration {

    private int gridSize;
    private int spaceH = 0;
    private int spaceV = 0;
    private int edgeH = 0;


    private boolean isHideTopBottomDis = false;

    public InteractGridItemDecoration(int gridSize, int spaceH, int spaceV, int edgeH) {
        this.gridSize = gridSize;
        this.spaceH = spaceH;
        this.spaceV = spaceV;
        this.edgeH = edgeH;
    }


    public InteractGridItemDecoration(int gridSize, int spaceH, int spaceV, int edgeH, boolean isHideTopBottomDis) {
        this.gridSize = gridSize;
        this.spaceH = spaceH;
        this.spaceV = spaceV;
        this.edgeH = edgeH;
        this.isHideTopBottomDis = isHideTopBottomDis;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // The default implementation zeroes outRect, so any side not assigned below stays 0.
        super.getItemOffsets(outRect, view, parent, state);

        ///当前item的position
        int curItemPos = parent.getChildAdapterPosition(view);

        ///当前item所在列 id
        int column = curItemPos % gridSize;

        ///当前item所在行 id
        int row = curItemPos / gridSize;


        // With the flag, the gap goes above each row except the first; without it, every item,
        // including the last row, gets spaceV below.
        if (isHideTopBottomDis) {
            if (row == 0) {
                outRect.top = 0;
            } else {
                outRect.top = spaceV;
            }
        } else {
            outRect.bottom = spaceV;
        }


        // Each cell gives up valueA pixels in total, so columns stay equal in width within
        // rounding. Example: gridSize 2, spaceH 10 and edgeH 20 give valueA 25; column 0 gets left
        // 20 and right 5, column 1 gets left 5 and right 20, so the inner gap is 5+5 = 10.
        float valueA = ((gridSize - 1) * spaceH + edgeH * 2) * 1.0f / gridSize;

        float left, right;
        //计算左偏移
        left = edgeH + column * (spaceH - valueA);
        outRect.left = Math.round(left);

        //计算右偏移：每格总偏移 - 左偏移
        right = valueA - left;
        outRect.right = Math.round(right);
    }
}
