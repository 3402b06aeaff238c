/*
 * Shows a header tip whose text may contain segments wrapped as "#(...)#", which are shown in bold
 * and in the CLASSROOM_COLOR_F09000 color. The init block inflates the layout into this view and
 * caches its TextView. setTipsValue passes the raw string to analysisValue2Span. That method
 * strips the markers, records each wrapped segment as a HighlightSection range into the stripped
 * text, and then applies the spans to those ranges.
 */
package com.elbevio.classroom.mvp.schedule.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.classroom.R

class NewEndClassHeaderTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private var tvText: TextView? = null

    companion object {
        private const val ANALYSIS_START = "#("
        private const val ANALYSIS_END = ")#"
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.classroom_header_end_class, this, true)
        val h = ScreenUtil.dip2px(context, 20f)
        val b = ScreenUtil.dip2px(context, 12f)
        // Padding is 20dp on the left, top and right, and 12dp on the bottom.
        setPadding(h, h, h, b)
        tvText = findViewById(R.id.tv_text)
    }

    fun setTipsValue(tips: String?) {
        // Null or empty tips leave whatever text is already shown unchanged.
        if (!TextUtils.isEmpty(tips)) {
            val spannable = analysisValue2Span(tips)
            tvText?.text = spannable
        }
    }

    /**
     *  内容可能包含 ANALYSIS_START 前部内容 + ANALYSIS_END 高亮
     */
    private fun analysisValue2Span(str: String?): SpannableStringBuilder {
        if (str.isNullOrEmpty()) {
            return SpannableStringBuilder()
        }

        if (!str.contains(ANALYSIS_START)) {
            return SpannableStringBuilder(str)
        }
        // Example: "ab#(cd)#ef" splits into ["ab", "cd)#ef"]. The first piece gives result "ab".
        // The second splits on ")#" into ["cd", "ef"], which records the section (2, 4) and makes
        // the text "abcdef". A piece with no ")#" is highlighted up to the next "#(" or the end.
        val array = str.split(ANALYSIS_START)
        var result = StringBuilder()
        val params: ArrayList<HighlightSection> = arrayListOf()
        array.forEachIndexed { arrayIndex, value ->
            if (arrayIndex == 0) {
                result.append(value)
                return@forEachIndexed
            }
            value.split(ANALYSIS_END).forEachIndexed { index, s2 ->
                if (index == 0) {
                    // The start is taken before appending, so the range points into the
                    // marker-free text.
                    val start = result.length
                    params.add(HighlightSection(start, s2.length + start))
                }
                result.append(s2)
            }
        }

        val spanStr = SpannableStringBuilder(result.toString())
        val colorSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.CLASSROOM_COLOR_F09000))
        val styleSpan = StyleSpan(Typeface.BOLD)
        params.forEach {
            // Fresh span objects are made for each section because a span instance set again on
            // the same Spannable is moved rather than copied.
            spanStr.setSpan(ForegroundColorSpan(colorSpan.foregroundColor), it.startIndex, it.endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanStr.setSpan(StyleSpan(styleSpan.style), it.startIndex, it.endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanStr
    }


    class HighlightSection(
        var startIndex: Int,
        var endIndex: Int
    )
}
