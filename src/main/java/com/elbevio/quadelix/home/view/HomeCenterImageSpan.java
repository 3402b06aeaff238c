/*
 * Draws an ImageSpan's drawable centred on the middle of the text's ascent–descent band instead of
 * sitting on the baseline; only drawing changes, and sizing stays with ImageSpan.
 */
package com.elbevio.quadelix.home.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class HomeCenterImageSpan extends ImageSpan {
    public HomeCenterImageSpan(Drawable d) {
        super(d);

    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline and ascent is negative. Example: y 100, ascent -40, descent 10 gives
        // (200 - 30) / 2 = 85; with a drawable bottom of 20, the top lands at 75.
        int transY = ((y + y + fm.descent + fm.ascent) / 2) - b.getBounds().bottom / 2;
        //保存图层之前的matrix和clip
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
