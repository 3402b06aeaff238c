package com.elbevio.business.widget.calendar.calendar;

/**
 * 可重绘的日历 (画笔的数据变化后通知重绘)
 */
public interface ICalendar {
    void notifyCalendar();
}
