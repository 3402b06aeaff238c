/*
 * Draws one color swatch for a picker: a filled circle in circleColor, with a white ring outside
 * it when the swatch is selected. Both radii are recomputed on every draw from the smaller half of
 * the view size and the border width, so the swatch scales with its layout size. Each setter
 * stores its value and then asks for a redraw through updateUi.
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
 * class  GraffitiColorView
 * discription  颜色选择类
 */

public class GraffitiColorView extends View {

    private Paint bordPaint;
    /**
     * Replaced by 1dp in pixels in init and later by setBordWidth; onDraw uses only its
     * whole-number part when spacing the circles.
     */
    private float bordWidth = 4f;//改变画笔后，边框的宽度
    /**
     * Starting values only; onDraw overwrites both radii before each draw.
     */
    private float bordRadius = 40;//边框半径
    private float colorRadius = bordRadius - 2 * bordWidth;//彩色圆半径
    private boolean isSelect = false;//是否选中
    private int bordColor = Color.parseColor("#ffffff");
    private int circleColor = Color.parseColor("#ff0000");

    public GraffitiColorView(Context context) {
        this(context, null);
    }

    public GraffitiColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GraffitiColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void init() {
        bordPaint = new Paint();

        bordWidth = GraffitiLogic.dip2px(getContext(),1f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Halving by shift, so a 101-pixel-wide view gives centerX 50.
        int centerX = getWidth() >> 1;
        int centerY = getHeight() >> 1;

        // Example: a 100x80 view with bordWidth 3 gives tempSize 40, bordRadius 40 - 6 - 0.5 =
        // 33.5 and colorRadius 27.5, leaving a gap between ring and fill; a width of 2.75 is cut
        // to 2 by the int cast.
        int tempSize = Math.min(centerX, centerY);//取最小的值

        //边框圆在最外侧，彩色圆在边框内再缩进两倍边框宽度
        bordRadius = tempSize - ((int) bordWidth << 1) - 0.5f;
        colorRadius = bordRadius - ((int) bordWidth << 1);

        drawCircle(canvas, centerX, centerY);
        // An unselected swatch shows only the filled circle.
        if (isSelect)
            drawBorderCircle(canvas, centerX, centerY);
    }

    public void setBordWidth(int bordWidth) {
        this.bordWidth = bordWidth;
        updateUi();
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        updateUi();
    }

    public void setSelect(boolean select) {
        isSelect = select;
        updateUi();
    }


    /**
     * 刷新控件，如果是在主线程就用invalidate，非在主线程就用postInvalidate
     */
    private void updateUi() {
        // invalidate may only be called on the UI thread, so calls from other threads post the
        // redraw to it instead.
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
        // The one Paint is shared with drawBorderCircle, so it is reset here to drop the stroke
        // settings left by the previous draw.
        bordPaint.reset();

        bordPaint.setAntiAlias(true);
        bordPaint.setStyle(Paint.Style.FILL);
        bordPaint.setColor(circleColor);
        canvas.drawCircle(centerX, centerY, colorRadius, bordPaint);

    }

    /**
     * 绘制选中圆圈
     *
     * @param canvas
     */
    private void drawBorderCircle(Canvas canvas, int centerX, int centerY) {

        bordPaint.reset();
        bordPaint.setAntiAlias(true);
        bordPaint.setStrokeWidth(bordWidth);
        bordPaint.setStyle(Paint.Style.STROKE);
        bordPaint.setColor(bordColor);
        canvas.drawCircle(centerX, centerY, bordRadius, bordPaint);
    }

}
