/*
 * Formats durations and time strings for display. It turns seconds into mm:ss or hh:mm:ss and
 * milliseconds into a day/hour/minute/second text, and it reflows a dash-and-space string onto two
 * lines.
 */
package com.garrora.xes.business.purchase.utils;

import android.text.TextUtils;

public class TimeUtil {

    /**
     * 将秒数转换成时间
     */
    public static String secToTime(int second) {
        String time = "";
        int minute;
        int hour;
        // Zero or negative input shows "00:00". Under an hour gives mm:ss, e.g. 125 -> "02:05".
        // Otherwise the result is hh:mm:ss, e.g. 3725 -> "01:02:05", capped at "99:59:59" once
        // hours exceed 99.
        if (second <= 0)
            return "00:00";
        else {
            minute = second / 60;
            if (minute < 60) {
                second = second % 60;
                time = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                if (hour > 99){
                    return "99:59:59";
                }
                minute = minute % 60;
                second = second - hour * 3600 - minute * 60;
                time = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return time;
    }

    //转毫秒转时间
    public static String formatTime(Long ms) {
        Long ss = 1000L;
        Long mi = ss * 60L;
        Long hh = mi * 60L;
        Long dd = hh * 24L;

        // Each unit is what remains after removing the larger ones: 90061000 ms becomes
        // "1天1小时01分01秒". Day and hour are omitted when zero, but minute and second always appear,
        // so 5000 ms gives "00分05秒".
        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;

        StringBuilder sb = new StringBuilder();
        if(day>0) {
            sb.append(day);
            sb.append("天");
        }
        if(hour>0) {
            sb.append(hour);
            sb.append("小时");
        }
        if(minute>=0) {
            if(minute<10) {
                sb.append("0");
                sb.append(minute);
                sb.append("分");
            }else{
                sb.append(minute);
                sb.append("分");
            }

        }
        if(second>=0) {
            if(second<10){
                sb.append("0");
                sb.append(second);
                sb.append("秒");
            }else{
                sb.append(second);
                sb.append("秒");
            }

        }

        return sb.toString();
    }

    public static String unitFormat(int i) {
        String retStr = null;
        // Pads only 0-9 to two digits. Negative values and values of 10 or more come back as plain
        // text.
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    public static String formatstring(String time) {
        if(TextUtils.isEmpty(time))return time;
        // Turns every "-" into "/" and every space into a line break, so "a-b c" becomes "a/b"
        // over "c". Empty or null input is returned as is.
        return time.replace("-", "/").replace(" ", "\n");
    }

}
