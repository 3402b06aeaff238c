/*
 * Builds a SpannableString of the text in which each literal occurrence of the keywords is
 * coloured with a ForegroundColorSpan. Both public overloads escape regex metacharacters with
 * escapeExprSpecialWord and first check that the escaped keyword occurs in the escaped text. Only
 * then do they compile the escaped keyword and run its matcher over the unescaped text, so
 * keywords match as plain strings rather than as patterns.
 */
package com.elbevio.quadelix.classlearn.util

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern

object HighlightStrUtil {

    /**
     * 字符串相关高亮文字匹配
     *
     * @param color    高亮颜色
     * @param text     字符串
     * @param keywords 匹配文字
     */
    fun matchHighlight(color: Int, text: String, keywords: List<String>?): SpannableString {
        val spanStr = text
        val keyword = escapeExprSpecialWord(text)
        val builder = SpannableString(spanStr)
        if (keywords != null) {
            for (temp in keywords) {
                val regex = escapeExprSpecialWord(temp)
                // Empty keywords are skipped. Each remaining keyword adds its own spans, so
                // keywords that overlap in the text stack spans on the same characters.
                if (!TextUtils.isEmpty(regex) && keyword.contains(regex)) {
                    try {
                        val pattern = Pattern.compile(regex)
                        val matcher = pattern.matcher(builder)
                        while (matcher.find()) {
                            val start = matcher.start()
                            val end = matcher.end()
                            // Example: with text "1+1=2" and keyword "+", the keyword escapes to
                            // \+, which matches from index 1 to 2, so only the plus sign is
                            // coloured.
                            builder.setSpan(
                                ForegroundColorSpan(color),
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    } catch (e: Exception) {
                        // An exception ends the loop for the current keyword only. Spans already
                        // set stay on the result, and the remaining keywords are still tried.
                        e.printStackTrace()
                    }

                }
            }
        }
        return builder
    }


    /**
     * 字符串相关高亮文字匹配
     *
     * @param color   高亮颜色
     * @param text    字符串
     * @param keyword 匹配文字
     */
    fun matchHighlight(color: Int, text: String, keyword: String): SpannableString {
        val spanStr = text
        val escapedText = escapeExprSpecialWord(text)
        val builder = SpannableString(spanStr)
        val regex = escapeExprSpecialWord(keyword)
        // If the keyword is empty or does not occur in the text, the text is returned with no
        // spans.
        if (!TextUtils.isEmpty(regex) && escapedText.contains(regex)) {
            try {
                val pattern = Pattern.compile(regex)
                val matcher = pattern.matcher(builder)
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    builder.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } catch (e: Exception) {
                // Any spans set before the exception stay on the returned string.
                e.printStackTrace()
            }

        }
        return builder
    }

    /**
     * 转义正则表达式中的特殊字符
     *
     * @param keyword 需要转义的文字
     * @return 转义后的文字
     */
    private fun escapeExprSpecialWord(keyword: String): String {
        var keyword = keyword
        if (!TextUtils.isEmpty(keyword)) {
            // The backslash comes first so that the backslashes added for later characters are not
            // escaped a second time. For example, "a.b" becomes a\.b. An empty input is returned
            // unchanged.
            val fbsArr = arrayOf(
                "\\",
                "$",
                "(",
                ")",
                "*",
                "+",
                ".",
                "[",
                "]",
                "?",
                "^",
                "{",
                "}",
                "|"
            )
            for (key in fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key)
                }
            }
        }
        return keyword
    }
}
