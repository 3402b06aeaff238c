package com.elbevio.business.widget.calendar.listener;

import com.elbevio.business.widget.calendar.calendar.BaseCalendar;
import com.elbevio.business.widget.calendar.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

/**
 * 日历变化回调; year, month 为当前页的年月, localDate 为当前页内选中的日期 (没有时为 null)
 */
public interface OnCalendarChangedListener {
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior);
}
