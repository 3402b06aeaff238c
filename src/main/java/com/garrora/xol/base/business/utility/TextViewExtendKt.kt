/*
 * Extension form of setMiddle; JvmName fixes the class name Java callers use.
 */
@file:JvmName("TextViewExtendKt")

package com.garrora.xol.base.business.utility

import android.graphics.Paint
import android.widget.TextView

fun TextView.setMiddle() {
    //粗体
    paint.style = Paint.Style.FILL_AND_STROKE
    //指定画线的宽度
    paint.strokeWidth = 0.8f
}
