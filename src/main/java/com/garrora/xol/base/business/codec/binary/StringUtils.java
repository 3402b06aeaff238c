package com.garrora.xol.base.business.codec.binary;

/**
 * Text shown to the student.
 */
public class StringUtils {

    /**
     * "" for null or the text "null", else the text.
     */
    public static String getFiltedNullStr(String text) {
        return text == null || "null".equals(text) ? "" : text;
    }
}
