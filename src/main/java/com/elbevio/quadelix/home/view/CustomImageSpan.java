/*
 * ImageSpan that can center its drawable on the text's font box. It adds alignment code 2 to the
 * bottom and baseline cases in draw. getSize rewrites the line's font metrics so that a band a
 * quarter of the font height on each side of the drawable's mid-height is reserved for the line.
 */
package com.elbevio.quadelix.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CustomImageSpan extends ImageSpan {
    /**
     * Alignment code 2 selects the font-center branch of draw; the three-argument constructor
     * passes it to super, which stores it in mVerticalAlignment.
     */
    private int ALIGN_FONTCENTER = 2;

    public CustomImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CustomImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        FontMetricsInt fm = paint.getFontMetricsInt();
        // By default the drawable's bottom is put at the line's bottom; the baseline case lifts it
        // by the font descent.
        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= fm.descent;
        } else if (mVerticalAlignment == ALIGN_FONTCENTER) {
            // Midpoint between ascent and descent around baseline y, minus half the drawable
            // height. With y 100, ascent -40, descent 10 and a drawable bottom of 30, this gives
            // (110 + 60) / 2 - 15 = 70.
            transY = ((y + fm.descent) + (y + fm.ascent)) / 2 - b.getBounds().bottom / 2;
        }
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // top and bottom bracket the drawable's mid-height by a quarter of the font height
            // each way; they are written into fm only when the caller asks for metrics.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // The span width is the drawable's right bound.
        return rect.right;
    }
}
