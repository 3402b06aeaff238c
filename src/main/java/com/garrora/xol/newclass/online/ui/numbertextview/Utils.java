package com.garrora.xol.newclass.online.ui.numbertextview;

/**
 * Number helpers of the rising-number views and the class configs they read.
 */
public class Utils {

    /**
     * The whole number the text holds (surrounding blanks ignored), or 0 when it holds none.
     */
    public static long StringToLong(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
