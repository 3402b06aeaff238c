package com.garrora.xes.app.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing with the app's fixed patterns.
 */
public class DateUtil {

    public static final String dateFormat = "yyyy-MM-dd";
    public static final String dateTimeformat = "yyyy-MM-dd HH:mm:ss";
    public static final String dateTimeShortformat = "yyyy-MM-dd HH:mm";
    public static final String hourMinuteFormat = "HH:mm";
    public static final String yearMonthFormat = "yyyy年MM月";

    public static String formatTime(long timeMs, String pattern) {
        return formatTime(timeMs, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    public static String formatTime(long timeMs, SimpleDateFormat format) {
        return format.format(new Date(timeMs));
    }

    public static String formatToStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Null when the text does not match the pattern.
     */
    public static Date getDateByStr(String str, String pattern) {
        if (str == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Milliseconds of the parsed time, or 0 when the text does not match the pattern.
     */
    public static long stringToLongMs(String str, String pattern) {
        Date date = getDateByStr(str, pattern);
        return date == null ? 0 : date.getTime();
    }

    /**
     * Whether today lies between the two month/day points of this year, both days included, e.g.
     * (1, 1, 6, 30) is the first half year.
     */
    public static boolean isBetweenTime(int startMonth, int startDay, int endMonth, int endDay) {
        Calendar now = Calendar.getInstance();
        int today = (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH);
        return today >= startMonth * 100 + startDay && today <= endMonth * 100 + endDay;
    }

    /**
     * The time of day with its part of the day, e.g. "凌晨 05:10", "上午 09:30", "中午 12:15",
     * "下午 15:00", "晚上 20:45".
     */
    public static String getTodayTimeBucket(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        String bucket;
        if (hour < 6) {
            bucket = "凌晨";
        } else if (hour < 12) {
            bucket = "上午";
        } else if (hour < 13) {
            bucket = "中午";
        } else if (hour < 18) {
            bucket = "下午";
        } else {
            bucket = "晚上";
        }
        return bucket + " " + formatToStr(date, hourMinuteFormat);
    }
}
