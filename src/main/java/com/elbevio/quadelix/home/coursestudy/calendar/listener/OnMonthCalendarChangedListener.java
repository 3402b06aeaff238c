package com.elbevio.quadelix.home.coursestudy.calendar.listener;

import org.joda.time.DateTime;

/**
 * 月历选中日期变化：翻页、跳转、回到今天与点选日期都会回调 onMonthCalendarChanged，点选日期另回调 onMonthCalendarClickChanged
 */
public interface OnMonthCalendarChangedListener {

    void onMonthCalendarChanged(DateTime dateTime);

    void onMonthCalendarClickChanged(DateTime dateTime);
}
