package com.elbevio.business.widget.calendar.painter;

import android.graphics.drawable.Drawable;

import org.joda.time.LocalDate;

/**
 * 日历页的背景; currentDistance / totalDistance 为折叠日历展开的进度
 */
public interface CalendarBackground {
    Drawable getBackgroundDrawable(LocalDate localDate, int currentDistance, int totalDistance);
}
