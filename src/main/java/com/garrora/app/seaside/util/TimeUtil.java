/*
 * Formats Unix timestamps as display strings in the device's default time zone and locale, and
 * turns second or millisecond durations into short Chinese text. Most methods return an empty
 * string for a zero timestamp and accept either seconds or milliseconds, treating any value below
 * 10,000,000,000 as seconds; getTime and getCTime always multiply by 1000. getDateShow and
 * getDayShow compare calendar days by formatting both instants as yyyy-MM-dd strings, and they
 * read localized words through SeaApplication.applicationContext, so that context must already be
 * set. getWeekDay builds on getWeekDayIndex.
 */
package com.garrora.app.seaside.util;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具
 */
public class TimeUtil {

    /**
     * 得到当天
     *
     * @param timeStamp :秒
     * @return :2016.05.05
     */
    public static String getTime(long timeStamp) {
        Date date = new Date();// 传递的时间戳
        // The input is always read as seconds here, with no threshold check, and 0 is formatted
        // like any other value.
        date.setTime(timeStamp * 1000);
        // A new formatter per call means concurrent callers never share SimpleDateFormat state.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return sdf.format(date);
    }

    /**
     * 当天显示几点几分，昨天显示“昨天”，其余显示日期
     *
     * @param timeStamp
     */
    public static String getDateShow(long timeStamp) {
        String result = "";
        if (timeStamp == 0) {
            return result;
        }
        // Values under 10^10 are taken as seconds, so 1500000000 becomes 1500000000000 ms, while a
        // value already in milliseconds is above the threshold and stays as it is.
        if (timeStamp < 10000000000L) {
            timeStamp = timeStamp * 1000;
        }
        /* 显示对应的格式值 */
        Date curDate = new Date(System.currentTimeMillis());
        // 指定格式化日期
        SimpleDateFormat formatDay = new SimpleDateFormat("yyyy-MM-dd");
        // 指定格式化时间
        SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm");
        // 获取当先时间:天
        String currentTimeDay = formatDay.format(curDate);
        // 获取指定类型时间:天
        String tsTimeDay = formatDay.format(timeStamp);
        // Equal yyyy-MM-dd strings mean the same local calendar day, so only the HH:mm time is
        // shown.
        if (currentTimeDay.equals(tsTimeDay)) {
            result = formatTime.format(timeStamp);
        } else {
            // 昨天
            String yesterDay = formatDay.format(new Date(System.currentTimeMillis() - (24 * 60 * 60 * 1000)));
            // yesterDay is the date 24 hours before now; a match gives the localized "yesterday"
            // string, and every other day, earlier or later, gives the yyyy-MM-dd date.
            if (yesterDay.equals(tsTimeDay)) {
                result = SeaApplication.applicationContext.getString(R.string.yesterday);
            } else {
                result = tsTimeDay;
            }
        }
        return result;
    }

    /**
     * 显示对应的天数
     *
     * @param timeStamp
     */
    public static String getDayShow(long timeStamp) {
        String result = "";
        if (timeStamp == 0) {
            return result;
        }
        if (timeStamp < 10000000000L) {
            timeStamp = timeStamp * 1000;
        }
        /* 显示对应的格式值 */
        Date curDate = new Date(System.currentTimeMillis());
        // 指定格式化日期
        SimpleDateFormat formatDay = new SimpleDateFormat("yyyy-MM-dd");

        // 获取当先时间:天
        String currentTimeDay = formatDay.format(curDate);
        // 获取指定类型时间:天
        String tsTimeDay = formatDay.format(timeStamp);
        if (currentTimeDay.equals(tsTimeDay)) {
            result = SeaApplication.applicationContext.getString(com.garrora.app.seaside.R.string.today);
        } else {
            // 明天
            String yesterDay = formatDay.format(new Date(System.currentTimeMillis() + (24 * 60 * 60 * 1000)));
            // yesterDay here holds the date 24 hours after now, so a match gives "tomorrow"; every
            // other day, past or later, gives an empty string.
            if (yesterDay.equals(tsTimeDay)) {
                result = SeaApplication.applicationContext.getString(R.string.tomorrow);
            } else {
                result = "";
            }
        }
        return result;
    }

    /**
     * 得到当天 年月日
     *
     * @param timeStamp :秒
     * @return :2016-05-05
     */
    public static String getCTime(long timeStamp) {
        if (timeStamp == 0) {
            return "";
        }
        Date date = new Date();// 传递的时间戳
        date.setTime(timeStamp * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * 获得 小时数和分钟数 eg: 14:00
     *
     * @param timeStamp
     * @return
     */
    public static String getTimeHHmm(long timeStamp) {
        if (timeStamp == 0) {
            return "";
        }
        long formatTimeStamp = timeStamp;
        if (timeStamp < 10000000000L) {
            formatTimeStamp = timeStamp * 1000;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        // HH is the 24-hour clock, so 2 pm gives "14:00".
        return sdf.format(formatTimeStamp);
    }

    /**
     * 获得周几
     *
     * @param timeStamp
     * @return
     */
    public static String getWeekDay(long timeStamp) {
        if (timeStamp == 0) {
            return "";
        }
        long formatTimeStamp = timeStamp;
        if (timeStamp < 10000000000L) {
            formatTimeStamp = timeStamp * 1000;
        }
        // formatTimeStamp is already in milliseconds, so for values of at least 10^10 the
        // threshold check in getWeekDayIndex leaves it unchanged.
        String index = TimeUtil.getWeekDayIndex(formatTimeStamp);
        // Calendar numbers Sunday as 1, so the chain starts there and ends with Saturday at "7".
        if ("1".equals(index)) {
            index = "周日";
        } else if ("2".equals(index)) {
            index = "周一";
        } else if ("3".equals(index)) {
            index = "周二";
        } else if ("4".equals(index)) {
            index = "周三";
        } else if ("5".equals(index)) {
            index = "周四";
        } else if ("6".equals(index)) {
            index = "周五";
        } else if ("7".equals(index)) {
            index = "周六";
        }
        return index;
    }

    /**
     * 获得周几的索引
     *
     * @param timeStamp
     * @return
     */
    public static String getWeekDayIndex(long timeStamp) {
        if (timeStamp == 0) {
            return "";
        }
        long formatTimeStamp = timeStamp;
        if (timeStamp < 10000000000L) {
            formatTimeStamp = timeStamp * 1000;
        }
        Date date = new Date(formatTimeStamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The result is the Calendar day of week, "1" (Sunday) to "7" (Saturday).
        return String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
    }

    /**
     * 年月日
     *
     * @param timeStamp
     * @return
     */
    public static String getDayCn(long timeStamp) {
        if (timeStamp == 0) {
            return "";
        }
        long formatTimeStamp = timeStamp;
        if (timeStamp < 10000000000L) {
            formatTimeStamp = timeStamp * 1000;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(formatTimeStamp);
    }


    /**
     * 当前时间戳 以秒为单位
     *
     * @return
     */
    public static long getCurUtcTime() {
        // Integer division drops the milliseconds, so 1500000000999 gives 1500000000.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Picks the largest unit that fits and drops smaller remainders: 45 gives "45秒", 600 gives
     * "10分", and 3725 gives minute 62, then hour 1 and minute 2, so "1小时2分".
     */
    public static String getTimeShow(long leftSeconds) {
        String out;
        if (leftSeconds < 60) {
            out = leftSeconds + "秒";
        } else {
            int minute = (int) (leftSeconds / 60);
            if (minute < 60) {
                out = minute + "分";
            } else {
                int hour = minute / 60;
                minute = minute % 60;
                out = hour + "小时" + minute + "分";
            }
        }
        return out;
    }

    /**
     * 支付剩余时间
     */
    public static String getPayTimeLeft(long dis) {
        StringBuilder sb = new StringBuilder();
        // dis arrives in milliseconds and is reduced one unit at a time; each insert at index 0
        // puts the next larger unit in front.
        dis = dis / 1000;
        sb.insert(0, String.valueOf(dis % 60) + "秒");
        dis = dis / 60;
        // Trace for 3,725,000 ms: 3725 s gives "5秒", 62 minutes gives "2分", then 1 hour gives
        // "1小时", and since no day is left the result is "1小时2分5秒".
        if (dis > 0) {
            sb.insert(0, String.valueOf(dis % 60) + "分");
            dis = dis / 60;
            if (dis > 0) {
                sb.insert(0, String.valueOf(dis % 24) + "小时");
                dis = dis / 24;
                // Once a whole day is reached, only the day count is returned and the built text
                // is dropped: 90,000,000 ms is 25 hours, which gives "1天".
                if (dis > 0) {
                    return dis + "天";
                }
            }
        }
        return sb.toString();
    }
}
