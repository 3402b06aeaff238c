/*
 * Draws an image span vertically centered on the text line's glyph box instead of resting it on
 * the baseline.
 */
package com.garrora.xes.plugin.zhikang.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * Description：ImageSpan居中显示
 */

public class ZKCenterImageSpan extends ImageSpan {
    public ZKCenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The line center is the baseline plus (ascent + descent) / 2. With y 100, ascent -40 and
        // descent 10 that gives 85, so a 30 px drawable is shifted to 70.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2; //计算y方向的位移
        canvas.save();
        canvas.translate(x, transY);//绘制图片位移一段距离
        drawable.draw(canvas);
        canvas.restore();

    }
}
