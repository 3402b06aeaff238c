/*
 * Static helpers that turn millisecond timestamps and durations into Chinese display strings and
 * compare dates. Most formatters are created inside each call, while the yyyy-MM-dd parser behind
 * isToday is kept one per thread by getDateFormat. All calendar fields and formatted strings use
 * the device's default time zone. getTimeShowString combines isSameYear with an external
 * today-bucket formatter to pick a relative label.
 */
package com.elbevio.quadelix.bcmpt.utils;

import com.garrora.xes.app.common.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

//公共格式化时间的类
public class DateUtils {
    /**
     * Holds one yyyy-MM-dd parser per thread, because a SimpleDateFormat instance must not be
     * shared across threads; getDateFormat fills it lazily.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<>();
    private static final SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

    /**
     * Builds a relative label for startStamp as seen at endStamp. The size of the gap picks the
     * tier, but "today" and "yesterday" are measured from the current clock's midnight, not from
     * endStamp.
     */
    public static String getTimeShowString(long startStamp, long endStamp) {
        Date startTime = new Date(startStamp);
        Date endTime = new Date(endStamp);
        String timeStr = "";
        boolean ym = false;//年月日格式
        SimpleDateFormat sf;
        //获取今天零点
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        Date today = todayStart.getTime();
        // Yesterday's midnight is a fixed 24-hour step back from today's midnight; 86,400,000 ms
        // still fits in an int.
        Date yestoday = new Date(today.getTime() - 3600 * 24 * 1000);
        Date lastDay = new Date(yestoday.getTime() - 3600 * 24 * 1000);
        // The gap is in seconds as a double. A gap of 60 s or less, including a negative gap,
        // returns the "just now" label at once.
        double between = (endStamp - startStamp) * 0.001;
        int gap = 60;

        if (between <= gap) {//小于一分钟，显示:刚刚,大于60秒，显示xx分钟前
            return "刚刚";
        }
        gap = 3600;
        // Whole minutes, truncated: a 150,000 ms gap gives between 150 and minute 2, so the result
        // is "2分钟前".
        long minute = (endStamp - startStamp) / 1000 / 60;
        if (between <= gap) {

            return minute + "分钟" + "前";
        }
        gap = 3600 * 24;
        if (between <= gap) {//大于1小时，小于一天
            // Within a day the label is set only when startTime falls in yesterday's calendar day;
            // otherwise timeStr stays empty and only the time is appended below.
            if (startTime.before(today) && startTime.before(yestoday) == false) {//如果时间在今天之前，不在昨天之前
                timeStr = "昨天";
            }
        } else {//距离当前时间大于1天,显示年月日
            // Beyond a day the label is a date only, and the year is shown only when the two
            // instants fall in different years; ym stops the HH:mm suffix from being added.
            if (isSameYear(startTime, endTime)) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
                timeStr = dateFormat.format(startTime);
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                timeStr = dateFormat.format(startTime);
            }
            ym = true;
        }
        sf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String nowTime = sf.format(startTime);
        // A start at or after today's midnight takes the today-bucket label from DateUtil, which
        // overrides any date label chosen above.
        if (!startTime.before(today)) {//比今天还晚
            timeStr = DateUtil.getTodayTimeBucket(startTime);
        } else if (!ym) {
            // Earlier starts within a day get a space and HH:mm, so a yesterday start at 21:05
            // becomes "昨天 21:05", and an empty label yields " 21:05".
            timeStr = timeStr + " " + nowTime;
        }
        return timeStr;
    }

    public static boolean isSameYear(long startTime, long endTime) {
        return isSameYear(new Date(startTime), new Date(endTime));
    }

    public static boolean isSameDay(long startTime, long endTime) {
        return isSameDay(new Date(startTime), new Date(endTime));
    }

    /**
     * Compares yyyy-MM-dd strings, so two instants match when they share a calendar day in the
     * default time zone, whatever their clock times.
     */
    public static boolean isSameDay(Date startTime, Date endTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        //格式化成年月日
        String stime = format.format(startTime);
        String nowTime = format.format(endTime);
        if (stime.equals(nowTime)) {
            return true;
        }
        return false;
    }

    /**
     * Only the YEAR fields are compared, so the last day of one year and the first day of the next
     * differ even if they are minutes apart.
     */
    public static boolean isSameYear(Date startTime, Date endTime) {
        Calendar targetCalendar = Calendar.getInstance();
        Calendar currentCalendar = Calendar.getInstance();
        targetCalendar.setTime(startTime);
        currentCalendar.setTime(endTime);
        //判断年是否相同
        return targetCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR);
    }

    /*
     * 根据毫秒数返回格式化时间
     * */
    public static String getElapseTimeForShow(int pTime) {
        // Splits a millisecond duration into hours, minutes and seconds and leaves out zero parts;
        // 3,725,000 ms gives "1小时2分钟5秒". Anything under one second, including negative input,
        // counts as 1 s, so the result is never empty.
        StringBuilder builder = new StringBuilder();

        //秒
        int tSecond = pTime / 1000 < 1 ? 1 : pTime / 1000;

        //小时
        int hour = tSecond / 3600;
        if (hour != 0) {
            builder.append(hour);
            builder.append("小时");
        }

        //分钟
        tSecond = tSecond - hour * 3600;
        int tMinute = tSecond / 60;
        if (tMinute != 0) {
            builder.append(tMinute);
            builder.append("分钟");
        }

        //秒
        tSecond = tSecond - tMinute * 60;
        if (tSecond != 0) {
            builder.append(tSecond);
            builder.append("秒");
        }
        return builder.toString();
    }

    /**
     * Shows only hours and minutes and drops leftover seconds: 3,725,000 ms gives "1小时2分钟", and
     * any duration under 60 s returns an empty string.
     */
    public static String getElapseTimeShow(long pTime) {
        StringBuilder builder = new StringBuilder();

        if (pTime / 1000 < 1) {
            pTime = 1;
        } else {
            pTime = pTime / 1000;
        }

        //秒
        long tSecond = pTime;

        //小时
        long hour = tSecond / 3600;
        if (hour != 0) {
            builder.append(hour);
            builder.append("小时");
        }

        //分钟
        tSecond = (pTime - hour * 3600) / 60;
        if (tSecond != 0) {
            builder.append(tSecond);
            builder.append("分钟");
        }

        return builder.toString();
    }

    public static String getData(long timeMillis) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return simpleDateFormat.format(new Date(timeMillis));
    }

    public static String getData1(long timeMillis) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
        return simpleDateFormat.format(new Date(timeMillis));
    }

    public static String getDatayyMMdd(long timeMillis) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        return simpleDateFormat.format(new Date(timeMillis));
    }

    //将long类型时间戳 转换 格式化 00'00"
    public static String getMMssData(long timeMillis) {
        // Minutes are not wrapped into hours, so 3,725,000 ms gives 62'05"; seconds are truncated,
        // not rounded.
        long questionEndSeconds = timeMillis / 1000;
        long tMinutes = questionEndSeconds / 60;
        long tSeconds = questionEndSeconds % 60;
        return String.format("%02d'%02d\"", tMinutes, tSeconds);
    }

    //将long类型时间戳 转换 格式化 00:00
    public static String getMMssDataSample(long timeMillis) {
        // Uses the same split as getMMssData with a colon, so 3,725,000 ms gives "62:05".
        long questionEndSeconds = timeMillis / 1000;
        long tMinutes = questionEndSeconds / 60;
        long tSeconds = questionEndSeconds % 60;
        return String.format("%02d:%02d", tMinutes, tSeconds);
    }

    /**
     * 获取当前日期
     *
     * @param format 例:yyyy_MM_dd_HH_mm_ss
     * @return
     */
    public static String getCurrentDate(String format) {
        // The pattern comes from the caller; an invalid pattern makes the SimpleDateFormat
        // constructor throw IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        return sdf.format(new Date());
    }

    public static String timeFormatPatter(long time, String format) {
        SimpleDateFormat sf = new SimpleDateFormat(format, Locale.CHINA);
        return sf.format(new Date(time));
    }

    /**
     * @param endTime （剩余时间(毫秒值)）
     * @param flag    (标志位，1表示天，2表示小时，3表示分钟，4表示秒)
     */
    public static String getRemainTime(long endTime, int flag) {
        // Breaks a remaining duration into days, hours, minutes and seconds and returns only the
        // part that flag picks. For example, 93,784,000 ms is 93,784 s, which gives day 1, hour 2,
        // minute 3 and second 4, so flag 2 returns "02". Days are not padded, and any other flag
        // returns "00".
        long nd = 60 * 60 * 24;
        long nh = 60 * 60;
        long nm = 60;
        long ns = 1;

        // Durations under one second, including negative ones, count as zero, so every part comes
        // out as zero.
        long tSecond = endTime / 1000 < 1 ? 0 : endTime / 1000;

        long day = tSecond / nd;
        if (flag == 1) {
            int length = String.valueOf(day).length();
            return String.valueOf(day);
        }
        long hour = (tSecond - day * nd) / nh;
        if (flag == 2) {
            int length = String.valueOf(hour).length();

            return length == 1 ? "0" + String.valueOf(hour) : String.valueOf(hour);
        }
        long minute = (tSecond - day * nd - hour * nh) / nm;
        if (flag == 3) {
            int length = String.valueOf(minute).length();

            return length == 1 ? "0" + String.valueOf(minute) : String.valueOf(minute);
        }
        long second = (tSecond - day * nd - hour * nh - minute * nm) / ns;
        if (flag == 4) {
            int length = String.valueOf(second).length();

            return length == 1 ? "0" + String.valueOf(second) : String.valueOf(second);
        }
        return "00";
    }

    public static String getDataMD(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
        return simpleDateFormat.format(new Date(time));
    }

    //判断是否是今天
    public static boolean isToday(String date) {
        // Compares the year and day-of-year of the parsed date with the current time, so only the
        // date part matters. A string the yyyy-MM-dd parser can't read prints a stack trace and
        // returns false.
        Calendar calendarNew = Calendar.getInstance();
        calendarNew.setTime(new Date(System.currentTimeMillis()));
        Calendar calendarDate = Calendar.getInstance();
        Date dateNew = null;
        try {
            dateNew = getDateFormat().parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        calendarDate.setTime(dateNew);
        int yearDiff = calendarDate.get(Calendar.YEAR) - calendarNew.get(Calendar.YEAR);
        int dayOfYearDiff = calendarDate.get(Calendar.DAY_OF_YEAR) - calendarNew.get(Calendar.DAY_OF_YEAR);
        if (yearDiff != 0) {
            return false;
        }
        if (dayOfYearDiff != 0) {
            return false;
        }
        return true;
    }

    /**
     * Creates the parser on a thread's first call and reuses it afterwards; callers on different
     * threads get different instances.
     */
    public static SimpleDateFormat getDateFormat() {
        if (null == DateLocal.get()) {

            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }

    public static String getNeedModelTime(long needModelTime) {
        Date date = new Date(needModelTime);
        // Uses the same pattern as getData but with the default locale instead of Locale.CHINA.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        return df.format(date);
    }

    /**
     * 时间戳转星期
     * @param time
     * @return
     */
    public static String getWeek(long time) {
        // Maps Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for Saturday, to the short Chinese
        // weekday name in the default time zone; week stays null only if no branch matches.
        String week = null;

        Calendar calInstance = Calendar.getInstance();

        Date date1 = new Date(time);
        calInstance.setTime(date1);

        int w = calInstance.get(Calendar.DAY_OF_WEEK);
        if (w == Calendar.SUNDAY) {
            week = "周日";
        }else if (w == Calendar.MONDAY) {
            week = "周一";
        }else if (w == Calendar.TUESDAY) {
            week = "周二";
        }else if (w == Calendar.WEDNESDAY) {
            week = "周三";
        }else if (w == Calendar.THURSDAY) {
            week = "周四";
        }else if (w == Calendar.FRIDAY) {
            week = "周五";
        }else if (w == Calendar.SATURDAY) {
            week = "周六";
        }
        return week;
    }
}
