/*
 * Span that forces one typeface on the text paint when both measuring and drawing, so text width
 * and rendering use the same font.
 */
package com.elbevio.business.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

internal class CustomTypefaceSpan(private val customTypeface: Typeface?) :
    TypefaceSpan("") {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint)
    }

    private fun applyCustomTypeFace(paint: Paint): Typeface {
        // A null customTypeface clears the paint's typeface, so the default font is used.
        return paint.setTypeface(customTypeface)
    }

}
