package com.elbevio.quadelix.bcmpt.utils;

import java.util.regex.Pattern;

public class StringUtils {
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");
    private static final Pattern SPACE = Pattern.compile("\\s");

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * null becomes "", any other text is kept.
     */
    public static String getFiltedNullStr(String str) {
        return str == null ? "" : str;
    }

    /**
     * null or empty text becomes defaultStr.
     */
    public static String getFiltedNullStr(String str, String defaultStr) {
        return isNullOrEmpty(str) ? defaultStr : str;
    }

    /**
     * True when the text holds at least one Chinese character.
     */
    public static boolean isChinese(String str) {
        return str != null && CHINESE.matcher(str).find();
    }

    /**
     * True when the text holds any whitespace.
     */
    public static boolean isHaveSpace(String str) {
        return str != null && SPACE.matcher(str).find();
    }
}
