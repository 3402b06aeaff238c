/*
 * Converts between formatted time strings, millisecond timestamps and readable durations. The
 * duration formatters split milliseconds into hours, minutes and seconds with integer arithmetic.
 * The date formatters create a new SimpleDateFormat on each call and use the device's default time
 * zone.
 */
package com.garrora.vod_play.base.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Title: 时间相关处理工具
 */
public class DateUtil {

    /**
     * 把时间字符串转换成秒级时间戳
     *
     * @param format
     * @return
     */
    public static long szTimeToSecondTimeStamp(String time, SimpleDateFormat format) {
        // This divides the millisecond result, so a failed parse also gives 0 here.
        return szTimeToTimeStamp(time, format) / 1000;
    }

    /**
     * 把时间字符串转换成毫秒级时间戳，解析失败返回0
     *
     * @param format
     * @return
     */
    public static long szTimeToTimeStamp(String time, SimpleDateFormat format) {
        // This stays 0 when parsing throws or yields null, so a failure can't be told apart from
        // the epoch.
        long timeStamp = 0;
        try {
            Date date = format.parse(time);
            if (date != null) {
                timeStamp = date.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }


    /**
     * 毫秒转标准时分秒
     *
     * @param time
     * @return
     */
    public static String timeFormat(long time) {
        // A zero or negative duration gives an empty string instead of "00:00".
        if (time < 1) {
            return "";
        }
        String showtime = "";

        long s;
        // Integer division drops the sub-second part. For 3,725,000 ms: s=3725, h=1, f=2, m=5,
        // giving "01:02:05". For 125,000 ms the hour is 0, giving "02:05".
        s = time / 1000;

        long h = s / 3600;
        long f = s % 3600 / 60;
        long m = s % 60;

        if (h != 0) {
            showtime = String.format("%02d:%02d:%02d", h, f, m);
        } else {
            showtime = String.format("%02d:%02d", f, m);
        }
        return showtime;
    }

    /**
     * 毫秒转时间
     */
    public static String timeFormat1(long time) {
        String showtime = "";

        // This has no guard for values below 1, so 0 gives "00分00秒". 3,725,000 ms gives
        // "01时02分05秒".
        long s = time / 1000;

        long h = s / 3600;
        long f = s % 3600 / 60;
        long m = s % 60;

        if (h != 0) {
            showtime = String.format("%02d" + "时" + "%02d" + "分" + "%02d" + "秒", h, f, m);
        } else {
            showtime = String.format("%02d" + "分" + "%02d" + "秒", f, m);
        }
        return showtime;
    }

    /**
     * 毫秒转时间
     */
    public static String timeFormat2(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    //VM时间格式化
    public static String timeFormat4(long time) {
        long s = time / 1000;
        long h = s / 3600;
        long f = s % 3600 / 60;
        long m = s % 60;
        // Hours are folded into the minute count, so 3,725,000 ms gives "62:05", and minutes may
        // run past two digits.
        String showTime = String.format("%02d:%02d", (f + h * 60), m);
        return showTime;
    }

    /**
     * @return HH:mm:ss:SSS格式的时分秒毫秒时间
     */
    public static String timeFormatToHMS_HS(long time) {
        Date date = new Date(time);
        // This formats the time of day of the timestamp in the default zone, not the length of a
        // duration.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS");
        return sdf.format(date);
    }

    //比较两个时间戳之间相差半个小时以上

    /**
     * 笔记页面使用的时间字符串显示其实也是和本地进行比较
     *
     * @param oldLocalTimeStamp 本地笔迹第一笔时间戳
     * @param newLocalTimeStamp 新的一笔的时间戳
     * @return true表示时间相差半个小时以上 false表示在半个小时以内
     */
    public static boolean timeGreaterThanHalfHour(long oldLocalTimeStamp, long newLocalTimeStamp) {

        // The round trip through a seconds-precision string truncates both stamps to whole seconds
        // before they are compared.
        String oldLocalTimeStr = stampToDate(oldLocalTimeStamp);
        String newLocalTimeStr = stampToDate(newLocalTimeStamp);


        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        Date d1;
        Date d2;
        try {
            d1 = df.parse(oldLocalTimeStr);
            d2 = df.parse(newLocalTimeStr);
            // The difference is taken regardless of which stamp is the later one.
            long diff = Math.abs(d1.getTime() - d2.getTime());//这样得到的差值是毫秒级别
            long days = diff / (1000 * 60 * 60 * 24);

            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            // The minute test is strict: a gap of exactly 30 minutes, or 30 min 59 s, gives false.
            // 31 minutes (1,860,000 ms) gives true, and so does any gap of a full hour or day.
            return days > 0 || hours > 0 || minutes > 30;
        } catch (Exception e) {
            // Any parse failure counts as "within half an hour".
            return false;
        }
    }


    /**
     * 转成字符串的方法
     *
     * @param s
     * @return yyyy-MM-dd HH:mm:ss
     */
    public static String stampToDate(long s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        Date date = new Date(s);
        return simpleDateFormat.format(date);
    }

}
