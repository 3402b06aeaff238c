/*
 * Builds one styled string from two texts joined end to end, giving each part its own color and
 * size. Sizes come in as dp and go through the private helper, which turns them into pixels using
 * the context's screen density, before the size spans are attached.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

object SpannableTextUtil {
    fun createFormattedText(context: Context, firstText: String, firstTextSize: Int, firstTextColor: String, secondText: String, secondTextSize: Int, secondTextColor: String): SpannableString {
        val combinedText = firstText + secondText

        val spannableString = SpannableString(combinedText)

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // color fails the whole call before anything is returned.
        val firstTextColorValue = Color.parseColor(firstTextColor)
        val firstTextSpan = ForegroundColorSpan(firstTextColorValue)
        spannableString.setSpan(firstTextSpan, 0, firstText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val firstTextSizeInPx = dpToPx(context, firstTextSize)
        val firstTextSizeSpan = AbsoluteSizeSpan(firstTextSizeInPx)
        spannableString.setSpan(firstTextSizeSpan, 0, firstText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val secondTextColorValue = Color.parseColor(secondTextColor)
        val secondTextSpan = ForegroundColorSpan(secondTextColorValue)
        // The second range starts at firstText.length, where the first range ends, so the two
        // parts do not overlap.
        spannableString.setSpan(secondTextSpan, firstText.length, combinedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val secondTextSizeInPx = dpToPx(context, secondTextSize)
        val secondTextSizeSpan = AbsoluteSizeSpan(secondTextSizeInPx)
        spannableString.setSpan(secondTextSizeSpan, firstText.length, combinedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    private fun dpToPx(context: Context, dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values; for
        // example, 14 dp at density 2.75 gives 38.5 + 0.5 = 39.
        return (dp * scale + 0.5f).toInt()
    }
}
