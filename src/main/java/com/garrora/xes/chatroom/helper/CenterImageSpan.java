/*
 * An ImageSpan that draws its drawable vertically centred on the text line.
 */
package com.garrora.xes.chatroom.helper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {
    public CenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenterImageSpan(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        //图片在文字行内垂直居中绘制
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Takes the midpoint between ascent and descent around the baseline, minus half the
        // drawable height: for y 100, ascent -40, descent 10 and a bounds bottom of 40, the result
        // is 85 - 20 = 65.
        int transY = (y + y + fm.descent + fm.ascent) / 2 - b.getBounds().bottom / 2;//计算y方向的位移
        // Save and restore keep the translation from affecting later drawing on the canvas.
        canvas.save();
        canvas.translate(x, transY);//绘制图片位移一段距离
        b.draw(canvas);
        canvas.restore();
    }
}
