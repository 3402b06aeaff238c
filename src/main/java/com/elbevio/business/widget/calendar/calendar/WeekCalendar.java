package com.elbevio.business.widget.calendar.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import org.joda.time.LocalDate;
import org.joda.time.Weeks;

import java.util.ArrayList;
import java.util.List;

/**
 * 周历: 一页一周, 一行 7 天, 从周一开始
 */
public class WeekCalendar extends BaseCalendar {

    public WeekCalendar(@NonNull Context context) {
        this(context, null);
    }

    public WeekCalendar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getTwoDateCount(LocalDate startDate, LocalDate endDate) {
        return Weeks.weeksBetween(startOfWeek(startDate), startOfWeek(endDate)).getWeeks();
    }

    @Override
    protected LocalDate getPageDate(LocalDate startDate, int position) {
        return startOfWeek(startDate).plusWeeks(position);
    }

    @Override
    protected List<LocalDate> getPageDates(LocalDate pageDate) {
        List<LocalDate> dates = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            dates.add(pageDate.plusDays(i));
        }
        return dates;
    }

    @Override
    protected boolean isCurrentPage(LocalDate pageDate, LocalDate date) {
        return true;
    }

    @Override
    protected LocalDate getSameDateInPage(LocalDate pageDate, LocalDate date) {
        return pageDate.plusDays((date.getDayOfWeek() - firstDayOfWeek + 7) % 7);
    }

    @Override
    protected int getRowCount() {
        return 1;
    }
}
