/*
 * Character span that paints its text with the given Shader; UpdateAppearance marks it as changing
 * only how text looks, not its size.
 */
package com.elbevio.business.util

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

internal class CustomGradientSpan(private val shader: Shader) :
    CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint) {
        tp.shader = shader
    }

}
