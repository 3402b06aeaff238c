package com.garrora.app.core.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the given gaps (px) around each row and paints them in one colour, e.g. (0, 0, 0, 1,
 * color) draws a one pixel line under each row.
 */
public class DividerLineDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final Paint paint = new Paint();

    public DividerLineDecoration(int left, int top, int right, int bottom, int color) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int l = child.getLeft() - left;
            int r = child.getRight() + right;
            if (top > 0) {
                c.drawRect(l, child.getTop() - top, r, child.getTop(), paint);
            }
            if (bottom > 0) {
                c.drawRect(l, child.getBottom(), r, child.getBottom() + bottom, paint);
            }
            if (left > 0) {
                c.drawRect(l, child.getTop(), child.getLeft(), child.getBottom(), paint);
            }
            if (right > 0) {
                c.drawRect(child.getRight(), child.getTop(), r, child.getBottom(), paint);
            }
        }
    }
}
