/*
 * RecyclerView item decoration for a grid with gridSize columns. It leaves edgeH at both outer
 * edges and spaceH between neighbouring columns, and gives every column the same total horizontal
 * inset so the cells come out equal in width. Vertical spacing is spaceV, placed either below
 * every item or above every row except the first. Column and row are derived from the adapter
 * position, so every item is assumed to span exactly one cell.
 */
package com.garrora.xol.newclass.interact.redbag.subview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int spaceH = 0;
    private int spaceV = 0;
    private int gridSize;
    private int edgeH = 0;
    private boolean isHideTopBottomDis = false;

    public GridItemDecoration(int gridSize, int spaceH, int spaceV, int edgeH) {
        this.gridSize = gridSize;
        this.spaceH = spaceH;
        this.spaceV = spaceV;
        this.edgeH = edgeH;
    }

    public GridItemDecoration(int gridSize, int spaceH, int spaceV, int edgeH, boolean isHideTopBottomDis) {
        this.gridSize = gridSize;
        this.spaceH = spaceH;
        this.spaceV = spaceV;
        this.edgeH = edgeH;
        this.isHideTopBottomDis = isHideTopBottomDis;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int position = parent.getChildAdapterPosition(view);
        final int posX = position % gridSize;
        final int posY = position/gridSize;

        // When set, the first row gets no top space and later rows get spaceV above them, so no
        // gap appears above the first row or below the last. Otherwise every item, the last row
        // included, gets spaceV below it.
        if(isHideTopBottomDis){
            if (posY == 0) {
                outRect.top = 0;
            } else {
                outRect.top = spaceV;
            }
        } else {
            outRect.bottom = spaceV;
        }



        // singleGridW is the total inset each cell carries. For example, gridSize 3, edgeH 12 and
        // spaceH 6 give (24 + 12) / 3 = 12. leftOff then yields left/right insets of 12/0, 6/6 and
        // 0/12 for the three columns. Adjacent gaps are 0 + 6 and 6 + 0, both equal to spaceH, and
        // both outer edges are 12.
        float singleGridW = (2 * edgeH + (gridSize - 1) * spaceH) * 1.0f / gridSize;
        float leftOff = (edgeH + posX * (spaceH - singleGridW));
        outRect.left = Math.round(leftOff);
        outRect.right = Math.round(singleGridW - leftOff);
    }
}
