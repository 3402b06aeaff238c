package com.garrora.xes.app.common.utils;

import android.icu.text.Transliterator;
import android.text.TextUtils;

/**
 * Turns Chinese text into toneless pinyin for sorting and index letters: "李四" gives "lisi".
 * Latin letters and digits pass through; the result is lower case without spaces.
 */
public class PinyinUtils {

    private static Transliterator transliterator;

    private static synchronized Transliterator transliterator() {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator;
    }

    public static String getPinYin(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return transliterator().transliterate(text).replace(" ", "");
    }
}
