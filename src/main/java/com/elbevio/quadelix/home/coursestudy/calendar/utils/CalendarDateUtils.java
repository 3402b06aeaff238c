package com.elbevio.quadelix.home.coursestudy.calendar.utils;

import org.joda.time.DateTime;

/**
 * 月历日期计算
 */
public class CalendarDateUtils {

    /**
     * 两个日期所在月份相差的月数（按年月计，不看日），date2 在后为正，例如 2020-01-31 到 2020-02-01 为 1
     */
    public static int getIntervalMonths(DateTime date1, DateTime date2) {
        return (date2.getYear() - date1.getYear()) * 12 + (date2.getMonthOfYear() - date1.getMonthOfYear());
    }
}
