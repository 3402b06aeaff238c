package com.garrora.xes.app.common.ktx.utils

import android.widget.TextView

/**
 * @description 自定义view透明度
 */
object AlphaConvertUtil {

    fun colorAlphaConvert(alpha: Float, textView: TextView) {
        // Alpha is expected in 0..1. For example, 0.5 gives 127, so the mask is 0x7FFFFFFF. The
        // result's alpha is the bitwise AND of both alphas, so it equals the new value only when
        // the original is fully opaque.
        var convertAlpha = 255f * alpha
        var newColor = 0x00FFFFFF
        //add alpha
        newColor = newColor or (convertAlpha.toInt() shl 24)
        //and with view origin color
        textView.setTextColor(newColor and textView.currentTextColor)
    }

    fun colorAlphaConvert(alpha: Float, color: Int): Int {
        var convertAlpha = 255f * alpha
        var newColor = 0x00FFFFFF
        //add alpha
        newColor = newColor or (convertAlpha.toInt() shl 24)
        //and with origin color
        return newColor and color
    }

}
