/*
 * Image span that centres its drawable vertically on the line's text instead of on the baseline.
 * It overrides draw to shift the canvas before drawing.
 */
package com.garrora.xes.business.purchase.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenterAlignImageSpan extends ImageSpan {


    public CenterAlignImageSpan(@NonNull Drawable d) {
        super(d);
    }

    public CenterAlignImageSpan(@NonNull Bitmap d) {
        super(d);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Midpoint of the ascent-to-descent band, minus half the drawable's bounds height. For
        // example, y=100, ascent=-40 and descent=10 give (110+60)/2=85. A bounds bottom of 30 then
        // gives transY=70, so the image spans 70..100 and is centred on 85.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        // save/restore keeps the translation from affecting later drawing on the same canvas.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
