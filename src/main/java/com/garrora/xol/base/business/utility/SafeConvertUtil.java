package com.garrora.xol.base.business.utility;

/**
 * Number parsing that gives a default instead of throwing.
 */
public class SafeConvertUtil {

    public static float StrToFloat(String value) {
        return StrToFloat(value, 0f);
    }

    public static float StrToFloat(String value, float defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static double StrToDouble(String value, double defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
