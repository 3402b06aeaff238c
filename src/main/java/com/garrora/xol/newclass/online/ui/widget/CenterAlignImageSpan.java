/*
 * Draws its drawable vertically centred on the line's text, not on the baseline. The centre is
 * taken from the paint's font metrics, and the drawable is moved there with a translate. The
 * canvas is saved and restored around the draw.
 */
package com.garrora.xol.newclass.online.ui.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 使用此类，确保表情两边的文字边距相同。系统默认ImageSpan是已表情底边对齐，
 * 所以整体文字看起来就是表情所在行比其他行宽了一些。
 * 使用此类绘制表情。使其在文字中居中。
 */
public class CenterAlignImageSpan extends ImageSpan {


    /** Constructs an ImageSpan from a Drawable. */
    public CenterAlignImageSpan(Drawable b) {
        super(b);
    }

    /** Constructs an ImageSpan from a Bitmap. */
    public CenterAlignImageSpan(Bitmap b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();

        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // The text centre is y plus the mean of ascent and descent; half the drawable's bottom is
        // then subtracted. Example: y=100, ascent=-30, descent=8 gives 89, and a 40 px drawable
        // gives transY=69, spanning 69 to 109. This assumes the bounds start at top 0.
        int transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 - b.getBounds().bottom / 2;

        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
