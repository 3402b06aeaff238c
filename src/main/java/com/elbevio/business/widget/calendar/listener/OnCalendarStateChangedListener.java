package com.elbevio.business.widget.calendar.listener;

import com.elbevio.business.widget.calendar.enumeration.CalendarState;

/**
 * 折叠日历在周/月状态之间切换完成时回调
 */
public interface OnCalendarStateChangedListener {
    void onCalendarStateChange(CalendarState calendarState);
}
