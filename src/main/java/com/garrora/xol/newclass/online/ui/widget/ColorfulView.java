/*
 * Paints a square of mWidth pixels with diagonal stripes in two supplied paints. Nested triangles
 * are drawn largest first, so each smaller one covers the corner of the one before it. One set
 * grows out of the top-left corner and one out of the bottom-right, and together they fill the
 * square.
 */
package com.garrora.xol.newclass.online.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class ColorfulView extends View {
    private int mWidth;
    private Paint paint;
    private Paint paint2;

    public ColorfulView(Context context, int mWidth, Paint paint, Paint paint2) {
        super(context);
        this.mWidth = mWidth;
        this.paint = paint;
        this.paint2 = paint2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are ignored; the view is always mWidth by mWidth pixels.
        setMeasuredDimension(mWidth, mWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // alternating triangles from the top-left corner, largest first
        for (int i = 20; i > 0; i--) {
            Path path1 = new Path();
            // The leg length runs from the full width down to one twentieth: with mWidth=200, i=20
            // gives a 200 px triangle covering the top-left half, and i=1 gives 10 px. Even i uses
            // paint and odd i uses paint2, so each visible band is 10 px wide.
            float x1 = (float) mWidth / 20 * i;
            path1.lineTo(0, x1);
            path1.lineTo(x1, 0);
            path1.lineTo(0, 0);
            path1.close();
            if (i % 2 == 0) {
                canvas.drawPath(path1, paint);
            } else {
                canvas.drawPath(path1, paint2);
            }
        }

        // alternating triangles from the bottom-right corner, largest first
        for (int i = 0; i < 20; i++) {
            Path path2 = new Path();
            // Here i=0 gives the full triangle covering the bottom-right half, and i=19 gives a 10
            // px corner. Even i uses paint2 and odd i uses paint, so bands touching the diagonal
            // differ in colour between the two halves.
            float x2 = (float) mWidth / 20 * i;

            path2.moveTo(mWidth, mWidth);
            path2.lineTo(mWidth, x2);
            path2.lineTo(x2, mWidth);
            path2.lineTo(mWidth, mWidth);
            path2.close();
            if (i % 2 != 0) {
                canvas.drawPath(path2, paint);
            } else {
                canvas.drawPath(path2, paint2);
            }
        }
    }
}
