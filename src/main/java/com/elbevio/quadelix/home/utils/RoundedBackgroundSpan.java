/*
 * Span that replaces its text range with the same text drawn in its own color over a rounded
 * rectangle. getSize reserves the measured text width and leaves the line height alone. draw fills
 * a box from the line top down by the font height plus a fixed extra, then draws the text on the
 * baseline raised by that extra.
 */
package com.elbevio.quadelix.home.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundedBackgroundSpan extends ReplacementSpan {
    /**
     * Corner radius in pixels, used for both the x and the y radius.
     */
    private int CORNER_RADIUS = 10;
    private int backgroundColor = 0;
    private int textColor = 0;
    /**
     * Pixel amount added to the box height and taken off the text baseline.
     */
    private int textViewLineSpacingExtra=4;//textView的行间距


    public RoundedBackgroundSpan(int backgroundColor, int textColor)
    {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    /**
     * 绘制圆角背景，文字内容
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();

        // The box width is the unrounded measurement while getSize rounds it, so a width of 40.3
        // reserves 40 px but draws 40.3.
        RectF rect = new RectF(x, top, x + measureText(paint, text, start, end), top + fm.bottom - fm.top+textViewLineSpacingExtra);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x, y-textViewLineSpacingExtra, paint);
    }

    /**
     * 设置span的宽度
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // fm is left unchanged, so the line keeps its normal ascent and descent.
        int s = Math.round(paint.measureText(text, start, end));
        return s;
    }

    /**
     * 测量文字宽度
     */
    private float measureText(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }
}
