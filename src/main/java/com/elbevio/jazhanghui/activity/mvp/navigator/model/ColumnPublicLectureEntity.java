/*
 * Holds one public lecture's type, images, links and start time, and works out and formats the
 * time left before it begins.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 栏目 - 公开课实体
 */
public class ColumnPublicLectureEntity implements Serializable {
    public String lecture_type;
    public String id;
    public String big_image_url;
    public String small_image_url;
    public String material_url;
    public String begin_time;

    public String video_url;
    public String title;
    public String jump_url;

    /**
     * Returns begin_time minus the current time in milliseconds, so the result goes negative once
     * the start has passed; an empty or non-numeric begin_time yields 0.
     */
    public long getAvailableTime() {
        long aa = System.currentTimeMillis();
        if (TextUtils.isEmpty(begin_time)) {
            return 0;
        }
        long bb;
        try{
            bb = Long.parseLong(begin_time);
        }  catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return bb - aa;
    }


    /**
     * Milliseconds in a day, an hour, a minute and a second.
     */
    private static final long MILLDAYS = 86400000;
    private static final long MILLHOURS = 3600000;
    private static final long MILLMINUTES = 60000;
    private static final long MILLSECONDS = 1000;


    /**
     * Splits a millisecond count into days, hours, minutes and seconds, padding each value below
     * 10 with a zero; for example 90061000 gives "01天 01: 01: 01". Leftover milliseconds are
     * dropped, and a negative input gives negative fields.
     */
    public static String formatTime(long localTime) {
        StringBuffer stringBuffer = new StringBuffer();
        long days = localTime / (MILLDAYS);
        //天后面的数字
        long hourTime = localTime - days * MILLDAYS;
        long hours = hourTime / (MILLHOURS);
        //时后面的数字
        long minuteTime = hourTime - hours * MILLHOURS;
        long minutes = minuteTime / (MILLMINUTES);
        //分后面的数字
        long secondTime = minuteTime - minutes * MILLMINUTES;
        long seconds = secondTime / (MILLSECONDS);

        if (days < 10) stringBuffer.append("0");
        stringBuffer.append(days).append("天");

        stringBuffer.append(" ");
        if (hours < 10) stringBuffer.append("0");
        stringBuffer.append(hours).append(":");

        stringBuffer.append(" ");
        if (minutes < 10) stringBuffer.append("0");
        stringBuffer.append(minutes).append(":");

        stringBuffer.append(" ");
        if (seconds < 10) stringBuffer.append("0");
        stringBuffer.append(seconds);


        return stringBuffer.toString();
    }
}
