/*
 * Makes a TextView's text look medium-bold by filling and also stroking each glyph outline.
 */
package com.garrora.xol.base.business.utility

import android.graphics.Paint
import android.widget.TextView

object TextViewExtend {
    fun setMiddle(textView: TextView) {
        //粗体
        textView.paint.style = Paint.Style.FILL_AND_STROKE
        //指定画线的宽度
        textView.paint.strokeWidth = 0.8f
    }
}
