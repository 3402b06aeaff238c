/*
 * Draws a filled circle for each rectangle given to setRectList, in one paint color that defaults
 * to white. Each circle's diameter equals its rectangle's height, and the circle sits against the
 * rectangle's left and bottom edges. The rectangle's width is not used.
 */
package com.garrora.xol.online.playback.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

public class MultiStepView extends View {
    private List<Rect> viewList;
    private Paint paint;
    private int paintColor = Color.parseColor("#FFFFFF");

    public MultiStepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public MultiStepView(Context context) {
        this(context, null);
    }

    public MultiStepView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setRectList(List<Rect> viewList) {
        this.viewList = viewList;
        invalidate();
    }

    public void setPaintColor(int paintColor) {
        // The new color takes effect on the next draw, because no invalidate is requested here.
        this.paintColor = paintColor;
    }

    private void initPaint() {
        paint = new Paint();
    }

    //以下处理各种圆形之间的位置问题
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(paintColor);
        paint.setStyle(Paint.Style.FILL);
        if (viewList == null) {
            return;
        }
        for (Rect lp : viewList) {
            Log.i("MultiStepView", "onDraw: " + lp);
            // Example: Rect(10, 20, 110, 60) has height 40, so the radius is 20 and the center is
            // (30, 40).
            int height = lp.bottom - lp.top;
            int radius = height / 2;
            int centerX = lp.left + radius;
            int centerY = lp.bottom - radius;

            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }
}
