/*
 * Image span that overrides only drawing, moving the drawable so its middle meets the middle of
 * the text's ascent-to-descent band instead of sitting on the baseline.
 */
package com.garrora.xes.business.ucenter.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {
    public CenterImageSpan(Drawable d) {
        super(d);
    }

    public CenterImageSpan(Bitmap b) {
        super(b);
    }

    // Draws the image vertically centered on the text line.
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        canvas.save();
        // Text middle is (2y + ascent + descent) / 2 in integer math; for example, y 100, ascent
        // -40, descent 10 gives 85, and a drawable 30 tall starts at 70.
        canvas.translate(x, (float) ((((y + y) + fm.ascent) + fm.descent) / 2 - (b.getBounds().bottom / 2)));
        b.draw(canvas);
        canvas.restore();
    }
}
