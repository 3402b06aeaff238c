package com.elbevio.business.widget.calendar.listener;

import org.joda.time.LocalDate;

/**
 * 点击了可选区间 (setDateInterval) 之外的日期
 */
public interface OnClickDisableDateListener {
    void onClickDisableDate(LocalDate localDate);
}
