/*
 * Formats durations and measures elapsed time; every input here is in milliseconds, and the
 * methods divide by 1000 where they need seconds.
 */
package com.garrora.xes.business.ucenter.utils;

import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class TimeUtils {

    /**
     * Takes milliseconds despite the name and returns zero-padded {hours, minutes, seconds}, so
     * 3,725,000 ms gives {"01","02","05"}. Zero or negative gives all "00", and 100 hours or more
     * is capped at {"99","59","59"}.
     */
    public static String[] secToTimes(long seconds) {
        seconds /= 1000;

        String[] times = new String[3];
        if (seconds <= 0) {
            times[0] = "00";
            times[1] = "00";
            times[2] = "00";
            return times;
        } else {
            int mins = (int) (seconds / 60);
            if (mins < 60) {
                int secs = (int) (seconds % 60);
                times[0] = "00";
                times[1] = unitFormat(mins);
                times[2] = unitFormat(secs);
                return times;
            } else {
                int hours = mins / 60;
                if (hours > 99) {    // 如果大于100小时就要特殊处理
                    times[0] = "99";
                    times[1] = "59";
                    times[2] = "59";
                    return times;
                }

                mins = mins % 60;
                times[0] = unitFormat(hours);
                times[1] = unitFormat(mins);

                int secs = (int) (seconds - (hours * 3600) - (mins * 60));
                times[2] = unitFormat(secs);
                return times;
            }
        }
    }

    /**
     * Pads 0 to 9 with a leading zero; negative and larger values are returned as plain digits.
     */
    private static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10){
            retStr = "0" + i;
        }else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * 时间字符串转化
     * @param time  需要转的时间
     * @return  播放时间字符串
     */
    public static String getNormalTime(long time){
        // Hours are shown only when non-zero and are not padded: 3,725,000 ms gives "1:02:05", and
        // 65,000 ms gives "01:05".
        String normalTime="";
        time = time / 1000;
        long seconds = time % 60;
        long minutes = (time / 60) % 60;
        long hours = time / 3600;
        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        formatBuilder.setLength(0);
        if(hours>0){
            normalTime = formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }else{
            normalTime =  formatter.format("%02d:%02d", minutes, seconds).toString();
        }
        return normalTime;
    }

    /**
     * 获取当前时间
     * @return
     */
    public static long getCurrentTime(){
        return System.currentTimeMillis();
    }
    /**
     * 获取经过的剩余时间
     * @param studyTimeStart 经过的时间
     * @return
     */
    public static float getRemainTime(long studyTimeStart){
        // The long difference is cast to float before dividing, so fractions are kept: a start
        // 7,500 ms ago gives 7.5, while 5 seconds or less gives 0.
        float allTime=0;
        long currentTime = getCurrentTime();
        allTime = (float) (currentTime-studyTimeStart)/1000;
        if(allTime>5){ //不超过5秒时按0处理
            return allTime;
        }
        return 0;
    }
    /**
     * 获取经过的剩余时间
     * @param studyTimeStart 经过的时间
     * @return
     */
    public static long getTrackerRemainTime(long studyTimeStart){
        // Stays in milliseconds; a start time in the future returns 0 instead of a negative value.
        long allTime=0;
        long currentTime = getCurrentTime();
        allTime = currentTime-studyTimeStart;
        if(allTime<0){ //负值按0处理
            return 0;
        }
        return allTime;
    }

    /**
     * 间隔时间
     * @param startTime  开始的时间
     * @param endTime  结束的时间
     * @return
     */
    public static long getBetweenDays(long startTime,long endTime){
        Date now = new Date();
        now.setTime(startTime);
        Date after = new Date();
        after.setTime(endTime);
        long diff = after.getTime() - now.getTime();
        // Integer division truncates toward zero, so 36 hours gives 1 and -36 hours gives -1; the
        // day constant, 86,400,000, fits in an int.
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff-days* (1000 * 60 * 60 * 24))/(1000* 60 * 60);
        long min = (diff-days* (1000 * 60 * 60 * 24)-hours* (1000* 60 * 60))/(1000* 60);
        return days;
    }
}
