/*
 * Converts between epoch milliseconds and date strings in fixed patterns, using the default time
 * zone and locale. The formatting methods take milliseconds and return text. The parsing methods
 * return milliseconds, or 0 when the text does not match, so a result of 0 also means failure.
 */
package com.elbevio.jazhanghui.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeRender {

    /**
     * Rebuilt from the given pattern on every getDate call; nothing else in this class reads it.
     */
    private static SimpleDateFormat formatBuilder;

    public static String getDate(String pattern) {
        formatBuilder = new SimpleDateFormat(pattern);
        return formatBuilder.format(new Date());
    }

    public static String getDate() {
        // Month/day, then two spaces, then 24-hour time with seconds.
        return getDate("MM/dd  HH:mm:ss");
    }


    public static String mill2String(long mills) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mills);
        Date date = new Date(mills);
        // Month-day and hour:minute with no year; HH is the 24-hour clock and mm is minutes.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
        return dateFormat.format(date);
    }

    public static String mill2String2(long mills) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mills);
        Date date = new Date(mills);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return dateFormat.format(date);
    }

    public static String mill2String3(long mills) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mills);
        Date date = new Date(mills);
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        return dateFormat.format(date);
    }

    public static String officalMill2String2(long mills) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mills);
        Date date = new Date(mills);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd  HH:mm");
        return dateFormat.format(date);
    }

    /**
     * Input is expected in the form "MM/dd HH:mm:ss". The current year's four digits are put in
     * front so the text matches "yyyyMM/dd HH:mm:ss", which means a time from an earlier year
     * still gets this year. A null str becomes the text "null" after the year, fails to parse and
     * returns 0.
     */
    public static long string2Mills(String str) {
        long rtnMills = 0L;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM/dd HH:mm:ss");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String year = yearFormat.format(date);
        String targetTime = year + str;
        try {
            rtnMills = dateFormat.parse(targetTime).getTime();
        } catch (ParseException e) {
        }
        return rtnMills;
    }

    public static long gradeString2Mill(String gradeTime) {
        long rtnMills = 0L;
        // A date-only pattern, so the result is local midnight at the start of that day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            rtnMills = dateFormat.parse(gradeTime).getTime();
        } catch (ParseException e) {
        }
        return rtnMills;
    }

    public static long officalString2Mills(String str) {
        long rtnMills = 0L;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            rtnMills = dateFormat.parse(str).getTime();
        } catch (ParseException e) {
        }
        return rtnMills;
    }

    public static long officalString2Mills2(String str) {
        long rtnMills = 0L;
        // There is no year in this pattern, so SimpleDateFormat fills in 1970; the result is that
        // month and day in 1970, unlike string2Mills, which uses the current year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd HH:mm:ss");
        try {
            rtnMills = dateFormat.parse(str).getTime();
        } catch (ParseException e) {
        }
        return rtnMills;
    }

    public static long realString2Mills(String str) {
        long rtnMills = 0L;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            rtnMills = dateFormat.parse(str).getTime();
        } catch (ParseException e) {
        }
        return rtnMills;
    }


    public static String mill2String4(long mills) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mills);
        Date date = new Date(mills);
        // Shows minutes and seconds of the clock time in the default zone, not a duration; 90,000
        // ms gives "01:30" only when the zone offset is a whole number of hours.
        SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
        return dateFormat.format(date);
    }
}
