/*
 * Shows one month as a Monday-first grid of day cells and keeps track of a single selected date.
 * setYearMonth or setDate clamps the input and records selectedYear and selectedMonth. Both make
 * sure selectedDay exists, then call refreshGrid, which rebuilds the days list that DayAdapter
 * reads: leading blanks, the month's dates, then trailing blanks. Each date gets a course status
 * by matching courseDates and comparing with the stored today date, and bind shows that status as
 * a flag. Tapping a dated cell marks it selected, rebuilds selectedDay, redraws and passes year,
 * month and day to the listener.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * 完成“选择日期”界面中gridview日历的完全体。
 *
 */
public class DayCalendarWithoutRecentMonthInfo extends LinearLayout {
    private final String TAG = "ViewCalendar";
    private final Context context;
    // 日历中的所有日期对象
    private List<DayItem> days;
    /**
     * The adapter is given the days list itself, so refreshGrid refills that list in place instead
     * of assigning a new one.
     */
    private DayAdapter adapter;
    private GridView gridView;
    private OnDateSelectedListener selectorListener;
    private View rootView;
    /**
     * Inclusive bounds checked by setYearMonth and setDate; a year outside them is replaced by the
     * current year.
     */
    private int maxYear = 2050;
    private int minYear = 1900;
    private int selectedYear; // 被选中的年份
    private int selectedMonth;// 被选中的月份
    /**
     * Null until the first setYearMonth or setDate; refreshGrid reads its selectedDay, month and
     * year to decide which cell is highlighted.
     */
    private DayItem selectedDay; // 被选中的日期

    /**
     * Read from the device clock when the view is built and overridden by setToday; todayMonth is
     * 1-based because Calendar.MONTH counts from 0.
     */
    private int todayDay = Calendar.getInstance().get(Calendar.DATE);  // 今天是该月的第几天
    private int todayMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;   // 记住今天是第几个月
    private int todayYear = Calendar.getInstance().get(Calendar.YEAR);   // 记住今年是多少

    /**
     * Held by reference and compared as strings with CommonUtils.getDateStr output; null or empty
     * means no cell gets a flag.
     */
    private List<String> courseDates; // 有课程的日期

    /**
     * One grid cell; day 0 marks a blank padding cell that bind leaves empty and clicks ignore.
     */
    public static class DayItem {
        /**
         * NONE means no course, PAST a course before today, FUTURE a course today or later.
         */
        public static int STATUS_NONE = 1;
        public static int STATUS_PAST = 2;
        public static int STATUS_FUTURE = 3;

        protected boolean selected;
        protected int day;
        // 如果是红色表示后面的
        protected int status;
        public int year;
        public int month;
        /**
         * The initializer runs while day is still 0, so the field stays 0 unless assigned;
         * setSelecteDay copies day into it, and refreshGrid compares cell numbers against it.
         */
        public int selectedDay = day;
    }

    /**
     * The days list is created before initView because initView hands it to the adapter.
     */
    public DayCalendarWithoutRecentMonthInfo(Context context) {
        super(context);
        days = new ArrayList<DayItem>();
        this.context = context;
        initView();
    }

    public DayCalendarWithoutRecentMonthInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        days = new ArrayList<DayItem>();
        initView();
    }

    /*
     * 设置日期，year不满足要求的时候，为今年；month不满足要求的时候，为今天的月
     */
    public void setYearMonth(int year, int month) {
        // For example setYearMonth(1899, 13) falls back to the current year and month; an existing
        // selectedDay is kept, so it is highlighted only if its month and year match the new ones.
        int currentMonth = month;
        int currentYear = year;
        if (year < minYear || year > maxYear)
            currentYear = Calendar.getInstance().get(Calendar.YEAR);
        if (month <= 0 || month > 12) {
            currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        }

        selectedYear = currentYear;
        selectedMonth = currentMonth;

        // 如果没有选中入口，选择月第一天
        if (selectedDay == null) {
            // Runs after selectedYear and selectedMonth are assigned because setSelecteDay copies
            // them into the new item.
            setSelecteDay(1);
        }
        refreshGrid();
    }

    /**
     * 设置日期
     * <p/>
     * year 的有效范围1900-2050，month有效范围1-12，day在有效范围1-31
     */
    public void setDate(int year, int month, int day) {
        int currentMonth = month;
        int currentYear = year;
        int currentDay = day;
        if (year < minYear || year > maxYear) {
            currentYear = Calendar.getInstance().get(Calendar.YEAR);
        }
        if (month <= 0 || month > 12) {
            currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        }
        selectedYear = currentYear;
        selectedMonth = currentMonth;
        // Month length is checked against the clamped month and the already stored selectedYear;
        // for example setDate(2023, 2, 30) finds 28 days and falls back to day 1.
        int calendarMaxDay = getDaysInMonth(currentMonth);
        if ((day < 1) || (day > calendarMaxDay)) {
            currentDay = 1;
        }
        // Unlike setYearMonth, this always replaces selectedDay, even when one already exists.
        setSelecteDay(currentDay);
        refreshGrid();
    }

    public void setDateSelectorListener(OnDateSelectedListener listener) {
        this.selectorListener = listener;
    }

    /**
     * Only stores the list; flags change at the next refreshGrid, triggered by setYearMonth or
     * setDate.
     */
    public void setCourseDateList(List<String> list) {
        courseDates = list;
    }

    /**
     * 这个日期会确定状态中，有课的日期，是在今天前面还是今天后面。
     */
    public void setToday(int year, int month, int day) {
        // The month is 1-based like todayMonth; the grid is not redrawn here.
        todayYear = year;
        todayMonth = month;
        todayDay = day;
    }

    public void setSelecteDay(int day) {
        // A day outside 1..31 becomes 1, but the month length is not checked here; nothing is
        // redrawn until refreshGrid runs.
        selectedDay = new DayItem();
        selectedDay.day = day >= 1 && day <= 31 ? day : 1;
        selectedDay.selectedDay = selectedDay.day;
        selectedDay.year = selectedYear;
        selectedDay.month = selectedMonth;
    }

    public DayItem getSelectedDay() {
        return selectedDay;
    }

    public int getMaxYear() {
        return maxYear;
    }

    public void setMaxYear(int maxYear) {
        this.maxYear = maxYear;
    }

    public int getMinYear() {
        return minYear;
    }

    public void setMinYear(int minYear) {
        this.minYear = minYear;
    }

    /**
     * Six rows of seven columns, the largest grid refreshGrid builds.
     */
    private static final int MAX_CELLS = 42;

    /**
     * Inflates the calendar layout into this vertical layout and connects the GridView to an
     * adapter over the shared days list.
     */
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setMeasureWithLargestChildEnabled(true);

        rootView = View.inflate(context, R.layout.view_date_calendar, null);
        this.addView(rootView);
        gridView = (GridView) rootView.findViewById(R.id.calendarGv);
        adapter = new DayAdapter(context, days);
        gridView.setAdapter(adapter);
    }

    /**
     * Builds the full cell list for selectedYear and selectedMonth in a temporary list, swaps it
     * into days, notifies the adapter and resizes the grid.
     */
    private void refreshGrid() {
        // 计算出本月1号之前需要补的空格数（周一为每周第一天）
        // 如果1号是星期五，那么需要在日历的前面补4个空格子。
        int offset = 0;

        List<DayItem> tempDays = new ArrayList<DayItem>();
        // The loop below adds exactly offset blank cells, so day 1 lands in the column of its
        // weekday.
        offset = getFirstWeekdayOffset(selectedYear, selectedMonth);
        for (int i = offset - 1; i >= 0; i--) {
            DayItem space = new DayItem();
            space.day = 0;
            space.status = DayItem.STATUS_NONE;
            tempDays.add(space);
        }

        // 开始填充这个月的日期
        int calendarMaxDay = getDaysInMonth(selectedMonth);

        for (int i = 1; i <= calendarMaxDay; i++) {
            DayItem day = new DayItem();
            day.day = i;
            // 如果是被选中的日期，则设为选中状态
            day.selected = ((i == selectedDay.selectedDay) && (selectedMonth == selectedDay.month) && (selectedYear == selectedDay.year));
            day.status = getCourseStatus(this.selectedYear, this.selectedMonth, day.day);
            tempDays.add(day);
        }

        // 补足6行的空位
        int needSpaceCount = MAX_CELLS - tempDays.size();
        // Pads to 42 cells but drops one full row of blanks when at least 7 remain, so the grid
        // has 35 cells when blanks plus days are at most 35, else 42. Example: a 31-day month
        // starting Saturday has 5 + 31 = 36, needs 6 and gives 42; a 30-day month starting Friday
        // has 4 + 30 = 34, needs 8, drops 7 and gives 35.
        if (needSpaceCount >= 7) {
            needSpaceCount -= 7;
        }
        for (int i = 0; i < needSpaceCount; i++) {
            DayItem space = new DayItem();
            space.day = 0;
            space.status = DayItem.STATUS_NONE;
            tempDays.add(space);
        }

        // Clears and refills the same list object because the adapter keeps that reference.
        days.clear();
        days.addAll(tempDays);
        adapter.notifyDataSetChanged();
        updateGridHeight();
    }

    /**
     * Sets the grid to 216dp for five rows or 259dp for six (more than 35 cells), converted to
     * pixels with DensityUtil.dip2px, by changing the height on its existing LayoutParams.
     */
    private void updateGridHeight() {
        if (days.size() > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gridView.getLayoutParams();
            float defaultHeight = 216f;
            if (days.size() > 35) {
                defaultHeight = 259f;
            }
            params.height = DensityUtil.dip2px(context, defaultHeight);
            invalidate();
        }
    }

    /**
     * February uses selectedYear rather than a passed year, and any month outside 1..12 gets 30
     * days.
     */
    private int getDaysInMonth(int month) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                return (isLeapYear(selectedYear)) ? 29 : 28;
            default:
                return 30;
        }
    }

    /**
     * 根据当前可选的状态，对指定的日期判断状态
     */
    private int getCourseStatus(int year, int month, int day) {
        // Without a course list, every date is NONE.
        if (courseDates == null || courseDates.size() == 0) {
            return DayItem.STATUS_NONE;
        }
        // The first matching entry decides; past or future comes from String.compareTo on the two
        // getDateStr strings, and a course on today itself compares equal and counts as FUTURE.
        for (String date : courseDates) {
            String curDate = CommonUtils.getDateStr(year, month, day);
            if (curDate.equals(date)) {
                if (curDate.compareTo(CommonUtils.getDateStr(todayYear, todayMonth, todayDay)) < 0) {
                    return DayItem.STATUS_PAST;
                } else {
                    return DayItem.STATUS_FUTURE;
                }
            }
        }
        return DayItem.STATUS_NONE;
    }

    /**
     * Counts the blank cells before day 1 in a Monday-first week. Calendar gives Sunday = 1 to
     * Saturday = 7, so Monday gives 0, Friday gives 6 - 2 = 4, and Sunday is moved to 8 to give 6.
     * The month is shifted down by 1 because Calendar months count from 0.
     */
    private int getFirstWeekdayOffset(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // 因为从星期日开始计算，所以如果计算出是1，那么实际上是第8天
        if (day == Calendar.SUNDAY) {
            day = 8;
        }
        // 返回的是该月第一天之前的空格个数。
        return day - 2;
    }

    /**
     * Gregorian rule: 2024 and 2000 are leap years, 1900 is not; a year of 0 or less returns
     * false.
     */
    private boolean isLeapYear(int year) {
        if (year <= 0)
            return false;
        if (year % 4 == 0) {
            if (year % 100 == 0) {
                return year % 400 == 0;
            } else
                return true;
        } else
            return false;
    }

    /**
     * Serves the DayItem list shared with the outer view; every item id is 0.
     */
    private class DayAdapter extends BaseAdapter {
        private Context context;
        private List<DayItem> items;

        public DayAdapter(Context context, List<DayItem> items) {
            this.context = context;
            this.items = items;
        }

        public int getCount() {
            return items.size();
        }

        public DayItem getItemAt(int index) {
            return items.get(index);
        }

        public long getItemId(int position) {
            return 0;
        }

        public Object getItem(int position) {
            return getItemAt(position);
        }

        /**
         * Recycled cells carry their holder in the tag, so only new cells inflate the item layout.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            DayViewHolder holder = null;
            if (convertView == null) {
                View convert = LayoutInflater.from(context).inflate(R.layout.date_calendar_item, null);
                holder = new DayViewHolder(convert);
                convert.setTag(holder);
                convertView = convert;
            } else {
                holder = (DayViewHolder) convertView.getTag();
            }

            // Binding runs on every call because a recycled holder still shows its previous item.
            holder.bind(getItemAt(position));

            return convertView;
        }

        /**
         * Clears the flag on every other item so at most one cell is highlighted after the redraw.
         */
        private void clearOtherSelections(DayItem item) {
            for (DayItem day : items) {
                if (day != item) {
                    day.selected = false;
                }
            }
        }

        /**
         * The click listener reads item when the click happens, so after recycling it acts on the
         * cell now bound.
         */
        private class DayViewHolder {
            private TextView valueView;
            private TextView flagView;
            private DayItem item;

            public DayViewHolder(View parent) {
                valueView = (TextView) parent.findViewById(R.id.valueTv);
                flagView = (TextView) parent.findViewById(R.id.coureseFlagIv);
                valueView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);

                        // 空格不允许点击
                        if (item.day == 0) {
                            NBSEventTraceEngine.onClickEventExit();
                            return;
                        }
                        // Sequence on a dated cell: mark it, clear the rest, rebuild selectedDay,
                        // redraw, then report.
                        item.selected = true;
                        clearOtherSelections(item);
                        // setSelecteDay uses the displayed selectedYear and selectedMonth, so the
                        // new selection belongs to the month on screen.
                        DayCalendarWithoutRecentMonthInfo.this.setSelecteDay(item.day);
                        DayAdapter.this.notifyDataSetChanged();
                        // 适配已经改变
                        if (selectorListener != null) {
                            // The month passed on is 1-based, as stored in selectedMonth.
                            selectorListener.onDateSelected(selectedYear, selectedMonth, item.day);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }

            /**
             * Blank cells get empty text, a plain background and no flag; dated cells get colors
             * for selection, weekend and today, plus an optional course flag.
             */
            public void bind(DayItem item) {
                this.item = item;

                if (item.day == 0) {
                    valueView.setText("");
                    valueView.setBackgroundColor(Color.parseColor("#ffffff"));
                    flagView.setVisibility(View.GONE);
                } else {
                    valueView.setText(item.day + "");
                    // 日历字体
                    if (item.selected) {
                        valueView.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        Calendar calendar = Calendar.getInstance();
                        // The weekday is recomputed from the displayed year and month with the
                        // 0-based month adjustment.
                        calendar.set(selectedYear, selectedMonth - 1, item.day);
                        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                        if (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
                            valueView.setTextColor(Color.parseColor("#3699f3"));
                        } else {
                            valueView.setTextColor(Color.parseColor("#333333"));
                        }

                    }

                    // 日历背景图
                    if (item.selected) {
                        valueView.setBackgroundColor(Color.parseColor("#3699fe"));

                    } else {
                        // The today background applies only when the displayed month and year
                        // equal the stored today date and the cell is not selected.
                        if (item.day == todayDay && (selectedMonth == todayMonth) && (selectedYear == todayYear)) {
                            valueView.setBackgroundColor(Color.parseColor("#eeeeee"));
                        } else {
                            valueView.setBackgroundColor(Color.WHITE);
                        }
                    }

                    // 日历是否有课
                    if (item.status == DayItem.STATUS_NONE) {
                        flagView.setVisibility(View.GONE);
                    } else {
                        flagView.setVisibility(View.VISIBLE);
                        // FUTURE uses the course_list_bg_red drawable and PAST the
                        // course_list_bg_grey one.
                        if (item.status == DayItem.STATUS_FUTURE) {
                            flagView.setBackgroundResource(R.drawable.course_list_bg_red);
                        } else if (item.status == DayItem.STATUS_PAST) {
                            flagView.setBackgroundResource(R.drawable.course_list_bg_grey);
                        }
                    }
                }
            }
        }

    }

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }
}
