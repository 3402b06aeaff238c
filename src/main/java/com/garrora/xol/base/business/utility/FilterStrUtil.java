package com.garrora.xol.base.business.utility;

import java.util.regex.Pattern;

/**
 * Chinese characters in names.
 */
public class FilterStrUtil {

    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    public static boolean isContainChinese(String text) {
        return text != null && CHINESE.matcher(text).find();
    }

    /**
     * Only the Chinese characters of the text, in order.
     */
    public static String filterChinese(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u4e00' && c <= '\u9fa5') {
                out.append(c);
            }
        }
        return out.toString();
    }
}
