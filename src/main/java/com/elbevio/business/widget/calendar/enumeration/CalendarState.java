package com.elbevio.business.widget.calendar.enumeration;

/**
 * 折叠日历的状态: 周视图 (只显示一行) 或月视图 (整月展开)
 */
public enum CalendarState {
    WEEK, MONTH
}
