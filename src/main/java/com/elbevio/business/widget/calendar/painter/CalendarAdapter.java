package com.elbevio.business.widget.calendar.painter;

import android.content.Context;
import android.view.View;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * 以 View 作日期格子: 设置后日历不再用 CalendarPainter 绘制, 每个日期一个 getCalendarItemView 的 View,
 * 按今天, 本月/本周, 上下月, 不可选四种情况绑定
 */
public abstract class CalendarAdapter {

    public abstract View getCalendarItemView(Context context);

    public abstract void onBindToadyView(View calendarItemView, LocalDate localDate, List<LocalDate> totalCheckedDateList);

    public abstract void onBindCurrentMonthOrWeekView(View calendarItemView, LocalDate localDate, List<LocalDate> totalCheckedDateList);

    public abstract void onBindLastOrNextMonthView(View calendarItemView, LocalDate localDate, List<LocalDate> totalCheckedDateList);

    public abstract void onBindDisableDateView(View calendarItemView, LocalDate localDate);
}
