package com.garrora.xol.base.business.utility;

import java.util.HashMap;
import java.util.Map;

/**
 * Small conversions shared by the live classroom.
 */
public class CommonUtils {

    /**
     * "null" for null, else the object's text; for log lines.
     */
    public static String nullableToString(Object object) {
        return object == null ? "null" : object.toString();
    }

    public static int parseInt(String value) {
        return parseInt(value, 0);
    }

    /**
     * The number in value, or defaultValue when it holds none.
     */
    public static int parseInt(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * True for a non-empty string of digits.
     */
    public static boolean isNumber(String value) {
        if (value == null || value.isEmpty()) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A copy of the map that later changes to the source don't reach; an empty map for null.
     */
    public static Map safeConverMap(Map map) {
        if (map == null) {
            return new HashMap();
        }
        synchronized (map) {
            return new HashMap(map);
        }
    }
}
