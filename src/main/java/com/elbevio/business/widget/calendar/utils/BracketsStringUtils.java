package com.elbevio.business.widget.calendar.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ScaleXSpan;

/**
 * Full-width brackets 【】 in course titles carry wide blank sides; each one is drawn narrower so the
 * bracketed label sits close to the text. Spans already on the text stay.
 */
public class BracketsStringUtils {

    private static final float BRACKET_SCALE_X = 0.6f;

    public static CharSequence convert(Context context, CharSequence text) {
        if (text == null) {
            return "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (int i = 0; i < builder.length(); i++) {
            char c = builder.charAt(i);
            if (c == '【' || c == '】') {
                builder.setSpan(new ScaleXSpan(BRACKET_SCALE_X), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
