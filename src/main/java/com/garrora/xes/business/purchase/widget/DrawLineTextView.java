/*
 * Text view that draws its text struck through and anti-aliased, but only when created through the
 * two-argument constructor. setFlags replaces all existing paint flags.
 */
package com.garrora.xes.business.purchase.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

public class DrawLineTextView extends androidx.appcompat.widget.AppCompatTextView{
    public DrawLineTextView(Context context) {
        super(context);
    }

    public DrawLineTextView(Context context, AttributeSet attrs){
        super(context,attrs);
        TextPaint paint = this.getPaint();
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public DrawLineTextView(Context context, AttributeSet attrs, int defStypeAttr){
        super(context,attrs,defStypeAttr);
    }
}
