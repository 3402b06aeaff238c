package com.garrora.xes.app.common.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Text checks used by the login and account screens.
 */
public class PatternUtil {

    private static final Pattern DIGIT = Pattern.compile(".*\\d.*");
    private static final Pattern CODE = Pattern.compile("^\\d{6}$");

    /**
     * Whether the text holds at least one digit.
     */
    public static boolean hasDigit(String text) {
        return text != null && DIGIT.matcher(text).matches();
    }

    /**
     * Whether the text is a six-digit verification code.
     */
    public static boolean isCode(String code) {
        return code != null && CODE.matcher(code).matches();
    }

    /**
     * Hides the middle four digits of an eleven-digit phone number, e.g. 138****5678. Other text
     * is returned as it is.
     */
    public static String hiddenPhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
