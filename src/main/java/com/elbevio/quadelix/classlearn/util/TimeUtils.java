/*
 * Converts millisecond durations and timestamps into display text, and reads calendar fields of
 * the current moment. Despite its name, secToTimes takes milliseconds, as getNormalTime does, and
 * both split the value into hours, minutes and seconds. The other helpers compare a past timestamp
 * with System.currentTimeMillis or read fields from the default-zone Calendar. All methods are
 * static and share no state.
 */
package com.elbevio.quadelix.classlearn.util;

import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class TimeUtils {

    /**
     * Returns {hours, minutes, seconds} as strings from a millisecond count. For example, 3725000
     * ms is 3725 s, which is 62 min, giving {"01","02","05"}. Zero or negative input yields all
     * "00", and 100 hours or more is capped at {"99","59","59"}.
     */
    public static String[] secToTimes(long sec) {
        long l_t = sec / 1000;
        String[] times = new String[3];
        // Inputs under 1000 ms truncate to 0 s and also land here.
        if (l_t <= 0) {
            times[0] = "00";
            times[1] = "00";
            times[2] = "00";
            return times;
        } else {
            int min = (int) (l_t / 60);
            if (min < 60) {
                int sec1 = (int) (l_t % 60);
                times[0] = "00";
                times[1] = unitFormat(min);
                times[2] = unitFormat(sec1);
            } else {
                int hour = min / 60;
                if (hour > 99) {
                    times[0] = 99 + "";
                    times[1] = 59 + "";
                    times[2] = 59 + "";
                    return times;
                }
                int min1 = min % 60;
                // Gives the same value as l_t % 60, by subtracting the whole hours and minutes.
                int sec1 = (int) (l_t - hour * 3600 - min1 * 60);
                times[0] = unitFormat(hour);
                times[1] = unitFormat(min1);
                times[2] = unitFormat(sec1);
            }
            return times;
        }
    }

    /**
     * Zero-pads 0 to 9 to two digits; negatives and values of 10 or more are printed as plain
     * decimals.
     */
    private static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + i;
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * 格式化时间 例 00:25
     */
    public static String getNormalTime(long millis) {
        // For example, 3725000 ms becomes 1 h 2 min 5 s and prints "1:02:05", while 125000 ms has
        // no hours and prints "02:05". Hours do not wrap at 24.
        long seconds = (millis / 1000) % 60;
        long minutes = (millis / (1000 * 60) % 60);
        long hours = (millis / (1000 * 60 * 60));
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        mFormatBuilder.setLength(0);
        if (hours > 0)
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        else
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * 获取系统时间
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * 获取出操作时间的秒
     * @param startTime 开始时间
     */
    public static float getRemainTime(long startTime) {
        // Elapsed seconds since startTime as a float; any gap up to and including 5 seconds is
        // reported as 0.
        float subTime = (TimeUtils.getCurrentTime() - startTime) / 1000.0f;

        if (subTime > 5) {
            return subTime;
        }
        return 0;
    }

    public static long getTrackerRemainTime(long startTime) {
        // Elapsed milliseconds, clamped to 0 when startTime lies in the future.
        long subTime = TimeUtils.getCurrentTime() - startTime;

        if (subTime < 0) {
            return 0;
        }
        return subTime;
    }

    /*计算两个日期之间的天数*/
    public static long getBetweenDays(long oldTime, long newTime) {

        Date date = new Date();
        //修改毫秒数
        date.setTime(oldTime);

        Date mydate = new Date();
        //修改毫秒数
        mydate.setTime(newTime);

        // Whole days come from integer division of the millisecond gap, truncating toward zero, so
        // a 36-hour gap gives 1 and a negative gap gives a negative count.
        long day = (mydate.getTime() - date.getTime()) / (24 * 60 * 60 * 1000);
        long hour = ((mydate.getTime() - date.getTime()) / (60 * 60 * 1000) - day * 24);
        long min = ((mydate.getTime() - date.getTime()) / (60 * 1000) - day * 24 * 60 - hour * 60);
        return day;
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DATE);
    }

}
