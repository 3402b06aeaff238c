package com.elbevio.business.widget.calendar.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import org.joda.time.LocalDate;
import org.joda.time.Months;

import java.util.ArrayList;
import java.util.List;

/**
 * 月历: 一页一个月, 6 行 42 天 (含上下月的日期)
 */
public class MonthCalendar extends BaseCalendar {

    public MonthCalendar(@NonNull Context context) {
        this(context, null);
    }

    public MonthCalendar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getTwoDateCount(LocalDate startDate, LocalDate endDate) {
        return Months.monthsBetween(startDate.withDayOfMonth(1), endDate.withDayOfMonth(1)).getMonths();
    }

    @Override
    protected LocalDate getPageDate(LocalDate startDate, int position) {
        return startDate.withDayOfMonth(1).plusMonths(position);
    }

    @Override
    protected List<LocalDate> getPageDates(LocalDate pageDate) {
        LocalDate first = startOfWeek(pageDate.withDayOfMonth(1));
        List<LocalDate> dates = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            dates.add(first.plusDays(i));
        }
        return dates;
    }

    @Override
    protected boolean isCurrentPage(LocalDate pageDate, LocalDate date) {
        return pageDate.getYear() == date.getYear() && pageDate.getMonthOfYear() == date.getMonthOfYear();
    }

    @Override
    protected LocalDate getSameDateInPage(LocalDate pageDate, LocalDate date) {
        int day = Math.min(date.getDayOfMonth(), pageDate.dayOfMonth().getMaximumValue());
        return pageDate.withDayOfMonth(day);
    }

    @Override
    protected int getRowCount() {
        return 6;
    }
}
