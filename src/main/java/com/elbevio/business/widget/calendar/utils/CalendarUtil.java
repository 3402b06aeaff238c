package com.elbevio.business.widget.calendar.utils;

import android.text.TextUtils;

import org.joda.time.LocalDate;

/**
 * 日历的日期工具: 今天, 同月判断, 月份首末日的时间戳
 */
public class CalendarUtil {

    public static LocalDate getTodayDate() {
        return new LocalDate();
    }

    public static boolean isToday(LocalDate date) {
        return date != null && date.isEqual(getTodayDate());
    }

    /** 两个日期在同一年的同一月 */
    public static boolean isEqualsMonth(LocalDate date1, LocalDate date2) {
        return date1 != null && date2 != null
                && date1.getYear() == date2.getYear() && date1.getMonthOfYear() == date2.getMonthOfYear();
    }

    /** date 为 yyyy-MM-dd, 空或格式不对时为 false */
    public static boolean isCurrentMonth(String date) {
        if (TextUtils.isEmpty(date)) {
            return false;
        }
        try {
            return isEqualsMonth(getTodayDate(), new LocalDate(date));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * 该月第一天 0 点的时间, 单位为 unit 毫秒 (1 为毫秒, 1000 为秒)
     */
    public static long getMonthOfFirstDay(int year, int month, int unit) {
        LocalDate first = new LocalDate(year, month, 1);
        return first.toDateTimeAtStartOfDay().getMillis() / unit;
    }

    /**
     * 该月最后一天结束 (23:59:59.999) 的时间, 单位为 unit 毫秒 (1 为毫秒, 1000 为秒)
     */
    public static long getMonthOfLastDay(int year, int month, int unit) {
        LocalDate nextFirst = new LocalDate(year, month, 1).plusMonths(1);
        return (nextFirst.toDateTimeAtStartOfDay().getMillis() - 1) / unit;
    }
}
