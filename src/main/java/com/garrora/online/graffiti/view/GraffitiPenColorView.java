/*
 * Shows the current pen color as a small filled circle centered in the view. setCircleColor stores
 * the color and asks for a redraw through updateUi, which uses invalidate on the main thread and
 * postInvalidate elsewhere. onDraw then paints the circle with a single reused Paint.
 */
package com.garrora.online.graffiti.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.garrora.online.graffiti.logic.GraffitiLogic;

/**
 * class  GraffitiPenColorView
 * discription  画笔颜色显示类
 */

public class GraffitiPenColorView extends View {

    private Paint bordPaint;
    /**
     * Overwritten on every draw with 4dp in pixels, so the dot keeps that radius whatever size the
     * view is.
     */
    private float colorRadius = 20;//彩色圆半径

    private int circleColor = Color.parseColor("#ff0000");

    public GraffitiPenColorView(Context context) {
        this(context, null);
    }

    public GraffitiPenColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GraffitiPenColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void init() {
        bordPaint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centerX = getWidth() >> 1;
        int centerY = getHeight() >> 1;

        colorRadius = GraffitiLogic.dip2px(getContext(), 4f);
        drawCircle(canvas, centerX, centerY);
    }


    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        updateUi();
    }


    /**
     * 刷新控件，如果是在主线程就用invalidate，非在主线程就用postInvalidate
     */
    private void updateUi() {
        // Comparing the loopers tells whether the caller is on the UI thread, where invalidate is
        // allowed.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    /**
     * 绘制彩色小圆圈
     *
     * @param canvas
     */
    private void drawCircle(Canvas canvas, int centerX, int centerY) {
        // Reset clears any state left on the reused Paint before the fill settings are applied.
        bordPaint.reset();

        bordPaint.setAntiAlias(true);
        bordPaint.setStyle(Paint.Style.FILL);
        bordPaint.setColor(circleColor);
        canvas.drawCircle(centerX, centerY, colorRadius, bordPaint);

    }


}
