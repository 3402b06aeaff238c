package com.garrora.xes.app.common.ktx.ext.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Fonts from the app's assets, and text whose Latin letters and digits use the app's number
 * font.
 */

private const val NUMBER_FONT = "fonts/Roboto-Bold.ttf"

private val typefaceCache = HashMap<String, Typeface>()

/**
 * Loads the asset font once and keeps it. A font missing from the assets gives the default
 * typeface, so text still shows.
 */
fun getTypeface(context: Context, path: String): Typeface {
    synchronized(typefaceCache) {
        typefaceCache[path]?.let { return it }
        val typeface = try {
            Typeface.createFromAsset(context.applicationContext.assets, path)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            return Typeface.DEFAULT
        }
        typefaceCache[path] = typeface
        return typeface
    }
}

@JvmName("getTypefaceOf")
fun Context.getTypeface(path: String): Typeface = getTypeface(this, path)

/**
 * Copies the text, keeping its spans, and sets the number font on each run of ASCII letters and
 * digits, e.g. in "第3期 Python课" the runs "3" and "Python". Null gives an empty text.
 */
fun getFontSpannableStr(context: Context, text: CharSequence?): SpannableString {
    val result = SpannableString(text ?: "")
    val typeface = getTypeface(context, NUMBER_FONT)
    var start = -1
    for (i in 0..result.length) {
        val inRun = i < result.length && result[i].code < 128 && result[i].isLetterOrDigit()
        if (inRun && start < 0) {
            start = i
        } else if (!inRun && start >= 0) {
            result.setSpan(TypefaceSpan(typeface), start, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = -1
        }
    }
    return result
}

@JvmName("getFontSpannableStrOf")
fun Context.getFontSpannableStr(text: CharSequence?): SpannableString = getFontSpannableStr(this, text)

private class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint) = apply(tp)

    override fun updateMeasureState(tp: TextPaint) = apply(tp)

    private fun apply(paint: Paint) {
        // Keeps a bold or italic style the text already asked for and the font cannot give.
        val oldStyle = paint.typeface?.style ?: 0
        val fake = oldStyle and typeface.style.inv()
        if (fake and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (fake and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = typeface
    }
}
