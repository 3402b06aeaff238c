/*
 * Static time helpers: local and offset clock readings, and string formatting of date ranges. A
 * server clock offset is stored by updateTimeError and added back by getServerTime and
 * getMsgTimeSpan. There is also a click throttle whose last-click time is shared by every caller.
 */
package com.cytato.commonutils.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
    /**
     * Server time minus local time in ms: server 1000500 against local 1000000 stores 500, which
     * later readings add.
     */
    public static long timeErrorWithServer;
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 1000;  // 两次点击间隔不能少于1000ms  

    /**
     * 获取当前的UTC毫秒
     *
     * @return
     */
    public static long getUTCMilliSeconds() {
        Date date = new Date();

        return date.getTime();
    }

    /**
     * 获取带有时区的毫秒
     * @return
     */
    public static long getMilliSecondsWithTimeZone() {
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * 获取减去时区偏移后的毫秒
     * @return
     */
    public static long getUTCMilliSeconds1() {
        // Subtracts only the raw zone offset, ignoring daylight saving; at UTC+8 that is
        // 28,800,000 ms.
        return Calendar.getInstance().getTimeInMillis() - TimeZone.getDefault().getRawOffset();
    }

    /**
     * 获取当前的 时间格式字符串
     */
    public static String getCurTimeStr() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return sdf.format(date);
    }

    /**
     * Input must match yyyy-MM-dd HH:mm:ss; "2018-06-08 20:45:03" with "MM/dd" gives "06/08", and
     * unparsable input is returned unchanged.
     */
    public static String getTimebyFormat(String timeStr, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        SimpleDateFormat resultFormat = new SimpleDateFormat(pattern, Locale.CHINA);

        try{
            return resultFormat.format(simpleDateFormat.parse(timeStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeStr;
    }

    /**
     * 返回开始时间和结束时间之间的时间字符串
     * (1月23日 21:00-22:00)
     *
     * @param timeStr 开始时间 2018-06-08 20:45:03
     * @param endTimeStr 结束时间 2018-06-08 21:45:03
     * @return
     */
    public static String getClassTimeSpaceStr(String timeStr, String endTimeStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            Date date = simpleDateFormat.parse(timeStr);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            // %2d pads with a space, not a zero: the javadoc's 2018-06-08 20:45:03 to 21:45:03
            // becomes "( 6月 8日 20:45-21:45)". A parse failure in either string returns "".
            String startString = String.format(Locale.CHINA, "%2d月%2d日", month + 1, day);

            int hour = c.get(Calendar.HOUR_OF_DAY);

            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm", Locale.CHINA);
            String startTimeStr = simpleDateFormat2.format(date);

            String endTime = simpleDateFormat2.format(simpleDateFormat.parse(endTimeStr));

            startString = "(" + startString + " ";
            startString = startString + startTimeStr;
            startString = startString + "-";
            startString = startString + endTime;
            startString = startString + ")";
            return startString;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 返回开始时间和结束时间之间的时间字符串
     * (2018. 1.23 21:00-22:00)
     *
     * @param timeMillis 开始时间
     * @param endTimeMillis 结束时间
     * @return
     */
    public static String getCommentTimeSpaceStr(long timeMillis, long endTimeMillis) {
        Calendar c = Calendar.getInstance();
        Date date = new Date(timeMillis);
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // "%4d.%2d.%2d" gives "2018. 1.23" for 23 January; only the start date is shown, so for
        // the end time only its HH:mm appears.
        String startString = String.format(Locale.CHINA, "%4d.%2d.%2d", year, month + 1, day);

        int hour = c.get(Calendar.HOUR_OF_DAY);

        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm", Locale.CHINA);
        String startTimeStr = simpleDateFormat2.format(date);

        String endTime = simpleDateFormat2.format(new Date(endTimeMillis));

        startString = startString + " ";
        startString = startString + startTimeStr;
        startString = startString + "-";
        startString = startString + endTime;

        return startString;
    }

    public static void updateTimeError(String severTimeStr) {
        // The argument must be epoch milliseconds as digits; anything else throws
        // NumberFormatException and leaves the offset unchanged.
        timeErrorWithServer = Long.valueOf(severTimeStr) - TimeUtils.getUTCMilliSeconds();
    }

    /**
     * 获取消息发送的时间差,本地
     *
     * @return 时间差
     */
    public static long getMsgTimeSpan(String time) {
        // Elapsed ms from time to server-adjusted now; negative if time lies ahead of the server
        // clock.
        return TimeUtils.getUTCMilliSeconds() + TimeUtils.timeErrorWithServer - Long.valueOf(time);
    }

    /**
     * 获取服务器时间
     */
    public static long getServerTime() {
        return TimeUtils.getUTCMilliSeconds() + timeErrorWithServer;
    }

    public static String getRandomNumber(){
        // Appends System.nanoTime(), a monotonic counter rather than a wall-clock time, to a fixed
        // prefix.
        return "android_2.0.6.206_" + System.nanoTime();
    }

    /**
     * 是否快速点击
     * @return 判断结果
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean flag;
        // lastClickTime updates on every call, fast or not: calls at 0, 600 and 1200 ms after a
        // long pause return false, true, true.
        if ( currentTime - lastClickTime < MIN_DELAY_TIME) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickTime = currentTime;
        return flag;
    }
}
