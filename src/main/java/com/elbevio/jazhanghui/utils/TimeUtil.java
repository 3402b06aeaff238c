package com.elbevio.jazhanghui.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the chat's work-time rules: today as "yyyy-MM-dd", and times in seconds.
 */
public class TimeUtil {

    public static String getNowtime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd HH:mm" in seconds; 0 when it is neither. */
    public static long strToDateLong(String time) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime() / 1000;
            } catch (ParseException e) {
                // tries the next pattern
            }
        }
        return 0;
    }

    public static long currentTimeSecond() {
        return System.currentTimeMillis() / 1000;
    }

    public static long currentTimeSeconds() {
        return currentTimeSecond();
    }
}
