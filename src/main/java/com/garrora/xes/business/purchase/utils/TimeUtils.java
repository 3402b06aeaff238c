/*
 * Countdown and elapsed-time helpers working on millisecond values, with the current time taken
 * from System.currentTimeMillis() through getCurrentTime(). secToTimes splits a duration into
 * padded hour, minute and second strings, and getNormalTime gives a clock-style text. The
 * remaining methods measure the gap from a start time to now or between two times.
 */
package com.garrora.xes.business.purchase.utils;

import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

/**
 * 倒计时算法
 */
public class TimeUtils {

    /**
     * 给出毫秒数，转换成hh:mm:ss的形式
     * 最大到 99:59:59 ，不足两位的前面补0
     */
    public static String[] secToTimes(long msec) {
        // Milliseconds are truncated to whole seconds first, so anything under 1000 ms counts as
        // zero. The result is [hours, minutes, seconds], e.g. 3725000 -> {"01","02","05"}. Past 99
        // hours it is pinned to 99:59:59.
        msec = msec / 1000;
        String[] sb = new String[3];

        if (msec <= 0){
            sb[0] = "00";
            sb[1] = "00";
            sb[2] = "00";
            return sb;
        }
        int minute = (int) (msec / 60);
        if (minute < 60) {
            int second = (int) (msec % 60);
            sb[0] = "00";
            sb[1] = unitFormat(minute);
            sb[2] = unitFormat(second);
        } else {
            int hour = minute / 60;
            if (hour > 99) {
                sb[0] = "99";
                sb[1] = "59";
                sb[2] = "59";
                return sb;
            }
            minute = minute % 60;
            int second = (int) (msec - hour * 3600 - minute * 60);
            sb[0] = unitFormat(hour);
            sb[1] = unitFormat(minute);
            sb[2] = unitFormat(second);
        }
        return sb;
    }

    private static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    /**
     * 毫秒转 0：00 格式
     * @param timeMs 毫秒
     */
    public static String getNormalTime(long timeMs){
        long timeSec = timeMs / 1000;
        long second = timeSec % 60 ;
        long minute = (timeSec / 60) % 60;
        // Hours are neither wrapped nor padded: 3725000 ms gives "1:02:05". Under an hour the
        // result is mm:ss, e.g. 65000 -> "01:05". The Formatter uses the default locale.
        long hour = timeSec / 3600;
        StringBuilder formatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(formatBuilder, Locale.getDefault());
        formatBuilder.setLength(0);
        if (hour > 0) {
            return String.format(mFormatter.format("%d:%02d:%02d", hour, minute, second).toString());
        }
        return String.format(mFormatter.format("%02d:%02d", minute, second).toString());
    }

    public static long getCurrentTime(){
        return System.currentTimeMillis() ;
    }
    /**
     * 计算开始时间到当前时间的差值
     * @param startTime 开始时间
     * @return  差秒数，不超过5秒时为0
     */
    public static float getRemainTime(long startTime){
        long currentTime = getCurrentTime();
        // Gives elapsed seconds with a fraction, e.g. 7500 ms -> 7.5. Anything up to 5 seconds
        // returns 0, including a start time in the future.
        float diffTime = (float) (currentTime - startTime) /1000;
        if(diffTime > 5){
            return  diffTime ;
        }
        return 0;
    }


    /**
     * 埋点用，计算开始时间到当前时间的毫秒差，最小为0
     * @param startTime 开始时间
     */
    public static long getTrackerRemainTime(long startTime){
        long currentTime = getCurrentTime();
        long between = currentTime - startTime;
        // Clamps to 0 when startTime is later than the current time.
        return between < 0 ? 0 : between;
    }


    /**
     * 计算startTime到endTime相差多少天
     * @param tempStart 开始时间
     * @param tempEnd 结束时间
     * @return 相差天数
     */
      public static long getBetweenDays(long tempStart, long tempEnd) {
        //获得两个时间的毫秒时间差异
        Date d1 = new Date();
        d1.setTime(tempStart);
        Date d2 = new Date();
        d2.setTime(tempEnd);
        long diff = d2.getTime() - d1.getTime();
        // Counts whole days, truncated toward zero: 36 hours gives 1 and -36 hours gives -1.
        long day = diff / (24 * 60 * 60 * 1000);
        long hour = (diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000));
        long minute = (diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000));

        return day;
    }
}
