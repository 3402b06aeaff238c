/*
 * Builds SpannableStrings that color every literal occurrence of one or more keywords in a text.
 * Each overload wraps the text, finds matches with a regex that treats the keyword literally and
 * sets spans over each match range. The entity-based overload also applies bold and a dp font size
 * per entry. Keywords that are empty or absent from the text are skipped. Exceptions are printed
 * without stopping the other keywords, and the spannable is returned even when a keyword fails.
 */
package com.garrora.xes.app.common.ktx.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.garrora.xes.app.common.ktx.entity.HighlightEntity
import java.util.regex.Pattern

/**
 * 匹配具体的字串进行高亮
 */
object HighlightStrUtil {

    /**
     * @param text
     * @param highlightList 多个需要高亮的关键词
     */
    fun matchHighlight(text: String, highlightList: List<HighlightEntity>): SpannableString {
        val spannableString = SpannableString(text)
        for (highlight in highlightList) {
            // 匹配到了就高亮显示
            if (!(TextUtils.isEmpty(highlight.word) || !text.contains(highlight.word.toString()))) {
                try {
                    // Pattern.quote makes the word a literal, so a word like a.b matches only that
                    // exact text, not axb.
                    val p = Pattern.compile(Pattern.quote(highlight.word.toString()))
                    val m = p.matcher(spannableString)
                    // find scans left to right without overlap: the word aa in the text aaa gives
                    // one match, from 0 to 2.
                    while (m.find()) {
                        val start = m.start() //开始的索引--index
                        val end = m.end() //结束的索引--到这结束，但不包含
                        //highlightColor字体颜色
                        val colorParse = Color.parseColor(highlight.fontColor)
                        spannableString.setSpan(
                            ForegroundColorSpan(colorParse),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // 是否需要加粗
                        if (highlight.fontStyle!!) {
                            spannableString.setSpan(
                                StyleSpan(Typeface.BOLD), start, end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // 是否需要修改字号
                        if (highlight.fontSize!! > 0) {
                            spannableString.setSpan(
                                AbsoluteSizeSpan(highlight.fontSize!!, true),
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return spannableString
    }

    /**
     * @param color 高亮颜色
     * @param text 文本内容
     * @param keywords 高亮关键字，可以是多个
     */
    fun matchHighlight(color: Int, text: String, keywords: List<String>?): SpannableString {
        val spannableString = SpannableString(text)
        // 特殊符号转义
        val escapeTask = escapeExprSpecialWord(text)
        // A null keyword list returns the text with no spans.
        keywords?.let { keywordList ->
            for (tmpKeyWord in keywordList) {
                // 特殊符号转义
                val keyword = escapeExprSpecialWord(tmpKeyWord)
                // 匹配到了就高亮显示
                if (!(TextUtils.isEmpty(keyword) || !escapeTask.contains(keyword))) {
                    try {
                        // The keyword was escaped above, so a keyword such as 1+1 matches its +
                        // literally instead of as a repeat.
                        val p = Pattern.compile(keyword)
                        val m = p.matcher(spannableString)
                        while (m.find()) {
                            val start = m.start() //开始的索引--index
                            val end = m.end() //结束的索引--到这结束，但不包含
                            spannableString.setSpan(
                                ForegroundColorSpan(color),
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return spannableString
    }

    /**
     * @param color 高亮颜色
     * @param text 文本内容
     * @param keyword 高亮关键字
     */
    fun matchHighlight(color: Int, text: String, keyword: String): SpannableString {
        val spannableString = SpannableString(text)
        // 特殊符号转义
        val escapeTask = escapeExprSpecialWord(text)
        // 特殊符号转义
        val keyword = escapeExprSpecialWord(keyword)
        if (!(TextUtils.isEmpty(keyword) || !escapeTask.contains(keyword))) {
            try {
                val p = Pattern.compile(keyword)
                val m = p.matcher(spannableString)
                while (m.find()) {
                    val start = m.start() //开始的索引--index
                    val end = m.end() //结束的索引--到这结束，但不包含
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return spannableString
    }

    /**
     * 正则表达式特殊字符过滤
     * @return
     */
    private fun escapeExprSpecialWord(k: String): String {
        var str = k
        if (!TextUtils.isEmpty(str)) {
            // Backslash comes first so the backslashes inserted for later characters are not
            // escaped again: a.b becomes a\.b, not a\\.b. Empty input is returned unchanged.
            val fbsArr = arrayOf("\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|")
            for (key in fbsArr) {
                if (str.contains(key)) {
                    // Kotlin's String.replace with string arguments is literal, so every
                    // occurrence of key gets a backslash before it.
                    str = str.replace(key, "\\$key")
                }
            }
        }
        return str
    }
}
