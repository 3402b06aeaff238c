package com.garrora.xes.xeslogin.util;

/**
 * Text helpers of the login screens.
 */
public class StringUtils {

    /**
     * A mainland mobile number grouped 3-4-4 with spaces, e.g. "13812345678" as "138 1234 5678";
     * spaces already in it are dropped first, and a shorter number is grouped as far as it goes.
     */
    public static CharSequence formatPhoneNum(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replace(" ", "");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                out.append(' ');
            }
            out.append(digits.charAt(i));
        }
        return out;
    }

    /** "" for null, otherwise the text itself. */
    public static String getFiltedNullStr(String text) {
        return text == null ? "" : text;
    }
}
