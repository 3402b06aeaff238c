/*
 * Shows one month as a Monday-first grid of 42 cells, filling the gaps before and after with
 * greyed days from the neighbouring months and marking dates from a course date list. The view
 * keeps three sets of state: today's date, the displayed year and month, and a selected-day
 * object. refreshDays rebuilds the cells from them into the list instance the adapter holds. The
 * grid stays empty until setYearMonth or setYearMonthDay runs; setToday, setCourseDateList and the
 * year bounds only change state and take effect on the next refresh. Tapping a current-month cell
 * moves the selection, tapping a neighbouring-month cell switches the month, and the listener
 * hears both.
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

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DayCalendar extends LinearLayout {

    private final String TAG = "ViewCalendar";
    private final Context context;

    /**
     * Bounds for the displayed year; the setters don't refresh. At the bounds, January's leading
     * and December's trailing cells are left blank.
     */
    private int maxYear = 2050;
    private int minYear = 1900;
    /**
     * Today's date with a 1-based month, taken from the system clock in the constructors and
     * replaceable by setToday; it drives the today highlight and the grey or red course flag.
     */
    private int todayDay;
    private int todayMonth;
    private int todayYear;

    /**
     * Month shown in the grid, 1-based like todayMonth.
     */
    private int displayYear;
    private int displayMonth;

    /**
     * Selection carrying its own year and month; it must exist before a refresh, since refreshDays
     * reads it.
     */
    private CalendarDay selectedDay;

    private View rootView;
    private GridView calendarGrid;

    /**
     * Shared with the adapter by reference, so refreshDays clears and refills it instead of
     * assigning a new list.
     */
    private List<CalendarDay> days = new ArrayList<CalendarDay>();

    private DayAdapter adapter;

    /**
     * Six rows of seven days, enough for any month's leading offset plus its length.
     */
    private static final int DAY_CELL_COUNT = 42;

    private List<String> courseDates;

    private DateSelectorListener dateSelectorListener;

    public DayCalendar(Context context) {
        super(context);
        todayDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        todayMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        todayYear = Calendar.getInstance().get(Calendar.YEAR);
        this.context = context;
        initView();
    }

    public DayCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        todayDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        todayMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        todayYear = Calendar.getInstance().get(Calendar.YEAR);
        this.context = context;
        initView();
    }

    /**
     * A year outside minYear..maxYear or a month outside 1..12 is replaced by the current system
     * year or month. An existing selection is kept even if it belongs to another month; only a
     * missing one becomes day 1.
     */
    public void setYearMonth(int year, int month) {
        if (year < minYear || year > maxYear) {
            year = Calendar.getInstance().get(Calendar.YEAR);
        }
        if (month <= 0 || month > 12) {
            month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        }
        this.displayYear = year;
        this.displayMonth = month;

        if (selectedDay == null) {
            setSelecteDay(1);
        }

        refreshDays();
    }

    /**
     * The day is checked against the length of the month just set, so 31 for April becomes 1. The
     * display fields are assigned first because getDaysInMonth and setSelecteDay read them.
     */
    public void setYearMonthDay(int year, int month, int day) {
        if (year < minYear || year > maxYear) {
            year = Calendar.getInstance().get(Calendar.YEAR);
        }
        if (month <= 0 || month > 12) {
            month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        }

        this.displayYear = year;
        this.displayMonth = month;

        int days = getDaysInMonth(month);
        if (day < 1 || day > days) {
            day = 1;
        }
        setSelecteDay(day);

        refreshDays();
    }

    public void setDateSelectorListener(DateSelectorListener dateSelectorListener) {
        this.dateSelectorListener = dateSelectorListener;
    }

    public void setCourseDateList(List<String> courseDateList) {
        courseDates = courseDateList;
    }

    /**
     * Also moves the display to today's month and selects today, but doesn't refresh the grid.
     */
    public void setToday(int todayYear, int todayMonth, int todayDay) {
        this.todayYear = todayYear;
        this.displayYear = todayYear;
        this.todayMonth = todayMonth;
        this.displayMonth = todayMonth;
        this.todayDay = todayDay;
        setSelecteDay(todayDay);
    }

    /**
     * Clamps only to 1..31, not to the month's length, and stamps the selection with the current
     * display year and month, so callers set those first.
     */
    public void setSelecteDay(int day) {
        selectedDay = new CalendarDay();
        selectedDay.selectedDay = day < 1 || day > 31 ? 1 : day;
        selectedDay.day = selectedDay.selectedDay;
        selectedDay.year = displayYear;
        selectedDay.month = displayMonth;
    }

    public CalendarDay getSelectedDay() {
        return selectedDay;
    }

    public int getMaxYear() {
        return maxYear;
    }

    /**
     * 设置最大支持年限（默认2050年）
     */
    public void setMaxYear(int maxYear) {
        this.maxYear = maxYear;
    }

    public int getMinYear() {
        return minYear;
    }

    /**
     * 设置最小支持年限(默认1900年)
     */
    public void setMinYear(int minYear) {
        this.minYear = minYear;
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        rootView = View.inflate(context, R.layout.view_date_calendar, null);
        addView(rootView);
        calendarGrid = (GridView) rootView.findViewById(R.id.calendarGv);
        adapter = new DayAdapter(context, days);
        calendarGrid.setAdapter(adapter);
    }

    /**
     * Example: a month starting on Wednesday after a 30-day month gives offset 2 and leading cells
     * 29 and 30. A 31-day month then brings the count to 33, and 9 trailing cells numbered 1 to 9
     * complete the 42.
     */
    private void refreshDays() {
        List<CalendarDay> newDays = new ArrayList<CalendarDay>();
        int offset = getFirstWeekdayOffset(displayYear, displayMonth);
        int prevMonth = displayMonth == 1 ? 12 : displayMonth - 1;
        int daysOfPrevMonth = getDaysInMonth(prevMonth);

        // There is no month to show before January of minYear, so leading cells get day 0, which
        // bind leaves blank and clicks ignore.
        if (displayYear == minYear && displayMonth == 1) {
            for (int i = offset - 1; i >= 0; i--) {
                CalendarDay day = new CalendarDay();
                day.day = 0;
                day.monthType = CalendarDay.TYPE_PREV_MONTH;
                day.flag = CalendarDay.FLAG_NONE;
                newDays.add(day);
            }
        } else {
            for (int i = offset - 1; i >= 0; i--) {
                CalendarDay day = new CalendarDay();
                day.day = daysOfPrevMonth - i;
                day.monthType = CalendarDay.TYPE_PREV_MONTH;
                day.flag = getCourseFlag(displayMonth == 1 ? displayYear - 1 : displayYear,
                        displayMonth == 1 ? 12 : displayMonth - 1, day.day);
                newDays.add(day);
            }
        }

        int daysOfThisMonth = getDaysInMonth(displayMonth);
        for (int i = 1; i <= daysOfThisMonth; i++) {
            CalendarDay day = new CalendarDay();
            day.day = i;
            day.monthType = CalendarDay.TYPE_CURRENT_MONTH;
            // Only current-month cells can carry the selection, and only when day, month and year
            // all match the stored selection.
            day.selected = i == selectedDay.selectedDay && displayMonth == selectedDay.month
                    && displayYear == selectedDay.year;
            day.flag = getCourseFlag(displayYear, displayMonth, day.day);
            newDays.add(day);
        }

        int more = DAY_CELL_COUNT - newDays.size();

        if (displayYear == maxYear && displayMonth == 12) {
            for (int i = 0; i < more; i++) {
                CalendarDay day = new CalendarDay();
                day.day = 0;
                day.monthType = CalendarDay.TYPE_NEXT_MONTH;
                day.flag = CalendarDay.FLAG_NONE;
                newDays.add(day);
            }
        } else {
            for (int i = 0, j = 1; i < more; i++, j++) {
                CalendarDay day = new CalendarDay();
                day.day = j;
                day.monthType = CalendarDay.TYPE_NEXT_MONTH;
                day.flag = getCourseFlag(displayMonth == 12 ? displayYear + 1 : displayYear,
                        displayMonth == 12 ? 1 : displayMonth + 1, day.day);
                newDays.add(day);
            }
        }

        days.clear();
        days.addAll(newDays);
        adapter.notifyDataSetChanged();
    }

    /**
     * Leap years come from displayYear even for the previous month; this only matters for
     * February, which is the previous month only when a March of the same year is shown.
     */
    private int getDaysInMonth(int month) {
        int days = 30;
        boolean isLeapYear = isLeapYear(displayYear);

        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;

            case 2:
                days = isLeapYear ? 29 : 28;
                break;

            default:
                break;
        }

        return days;
    }

    /**
     * Each course string is split on hyphens into year, month and day and compared with the cell.
     * The first match returns grey when Calendar ranks that date before the stored today and red
     * otherwise. No list or no match gives FLAG_NONE. Every string is parsed again for each cell.
     */
    private int getCourseFlag(int year, int month, int day) {
        if (courseDates != null && courseDates.size() > 0) {
            for (String course : courseDates) {
                int[] date = CommonUtils.transDateStr(course, "-");
                if (date[0] == year && date[1] == month && date[2] == day) {
                    Calendar c = Calendar.getInstance();
                    c.set(year, month - 1, day);

                    Calendar todayCalendar = Calendar.getInstance();
                    todayCalendar.set(todayYear, todayMonth - 1, todayDay);

                    return c.compareTo(todayCalendar) < 0 ?
                            CalendarDay.FLAG_GREY : CalendarDay.FLAG_RED;
                }
            }
        }

        return CalendarDay.FLAG_NONE;
    }

    /**
     * 返回当月1号之前的空格数（周一为一周的第一天）
     */
    private int getFirstWeekdayOffset(int year, int month) {
        Calendar startOfMonth = Calendar.getInstance();
        startOfMonth.set(year, month - 1, 1);
        int dayOfWeek = startOfMonth.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7; Sunday becomes 8 so subtracting 2 gives
        // Monday 0 through Sunday 6, e.g. a Wednesday (4) gives 2 blank cells.
        dayOfWeek = dayOfWeek == 1 ? 8 : dayOfWeek;

        return dayOfWeek - 2;
    }

    private boolean isLeapYear(int year) {
        // Divisible by 4 but not by 100, or divisible by 400, so 2000 is a leap year and 1900 is
        // not.
        return year > 0 && (year % 4 == 0 && year % 100 != 0 || year % 400 == 0);
    }

    /**
     * Adapter over the shared day list; cells are recycled with their view holder kept in the view
     * tag.
     */
    private class DayAdapter extends BaseAdapter {

        private Context context;
        private List<CalendarDay> days;

        public DayAdapter(Context context, List<CalendarDay> days) {
            this.context = context;
            this.days = days;
        }

        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public Object getItem(int position) {
            return getDay(position);
        }

        public CalendarDay getDay(int position) {
            return days.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DayViewHolder viewHolder = null;

            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.date_calendar_item, null);
                viewHolder = new DayViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (DayViewHolder) convertView.getTag();
            }
            viewHolder.bind(getDay(position));
            return convertView;
        }

        private class DayViewHolder {
            private TextView valueView;
            private TextView flagView;
            private CalendarDay day;

            public DayViewHolder(View convertView) {
                valueView = (TextView) convertView.findViewById(R.id.valueTv);
                flagView = (TextView) convertView.findViewById(R.id.coureseFlagIv);

                // Attached once per recycled cell and reads the holder's day field, so a tap acts
                // on whatever day bind stored last.
                valueView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        // Day 0 marks a blank boundary cell, which can't be selected.
                        if (day.day == 0) {
                            return;
                        }
                        day.selected = true;
                        clearOtherSelections(day);

                        // A neighbouring-month cell goes through changeMonthFor, which rebuilds
                        // the list, so the selected flag set above is replaced by the new list's
                        // own selection.
                        if (day.monthType == CalendarDay.TYPE_CURRENT_MONTH) {
                            setSelecteDay(day.day);
                            notifyDataSetChanged();

                        } else {
                            changeMonthFor(day);
                        }

                        // Reports the display year and month after any month change, so a tap on
                        // the 2nd of the next month is reported in that month.
                        if (dateSelectorListener != null) {
                            dateSelectorListener.onDaySelected(displayYear, displayMonth, day.day);
                        }
                    }
                });

            }

            /**
             * Blank cells are empty and white. A selected current-month cell gets white text on
             * blue; otherwise weekend days (Saturday 7, Sunday 1) use blue text and today gets a
             * grey background. Neighbouring-month cells use grey text on white. The flag badge
             * shows red or grey only when the cell has a course flag.
             */
            public void bind(CalendarDay day) {
                this.day = day;
                if (day.day == 0) {
                    valueView.setText("");
                    valueView.setBackgroundColor(Color.parseColor("#ffffff"));
                    flagView.setVisibility(View.GONE);

                } else {
                    valueView.setText("" + day.day);
                    if (day.monthType == CalendarDay.TYPE_CURRENT_MONTH) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(DayCalendar.this.displayYear, DayCalendar.this.displayMonth - 1, day.day);
                        int week = calendar.get(Calendar.DAY_OF_WEEK);
                        if (day.selected) {
                            valueView.setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            if (week == 7 || week == 1) {
                                valueView.setTextColor(Color.parseColor("#3699f3"));
                            } else {
                                valueView.setTextColor(Color.parseColor("#333333"));
                            }
                        }

                        if (day.selected) {
                            valueView.setBackgroundColor(Color.parseColor("#3699fe"));
                        } else {
                            if (day.day == todayDay && displayMonth == todayMonth && displayYear == todayYear) {
                                valueView.setBackgroundColor(Color.parseColor("#cccccc"));
                            } else {
                                valueView.setBackgroundColor(Color.WHITE);
                            }
                        }

                    } else {
                        valueView.setTextColor(Color.parseColor("#cccccc"));
                        valueView.setBackgroundColor(Color.WHITE);
                    }

                    if (day.flag == CalendarDay.FLAG_NONE) {
                        flagView.setVisibility(View.GONE);

                    } else {
                        flagView.setVisibility(View.VISIBLE);
                        if (day.flag == CalendarDay.FLAG_RED) {
                            flagView.setBackgroundResource(R.drawable.course_list_bg_red);

                        } else if (day.flag == CalendarDay.FLAG_GREY) {
                            flagView.setBackgroundResource(R.drawable.course_list_bg_grey);
                        }
                    }

                }
            }

        }

        /**
         * Clears the other selection flags in place, leaving only the tapped cell marked.
         */
        private void clearOtherSelections(CalendarDay except) {
            for (CalendarDay d : days) {
                if (d != except) {
                    d.selected = false;
                }
            }
        }

    }

    /**
     * Steps the display one month back or forward, wrapping the year at January and December, and
     * selects the tapped day in the new month. It then refreshes through setYearMonth, which keeps
     * that selection because it is non-null. Cells past the year bounds are blank and can't be
     * tapped, so this doesn't step beyond them.
     */
    private void changeMonthFor(CalendarDay day) {
        if (day.monthType == CalendarDay.TYPE_PREV_MONTH) {
            if (displayMonth == 1) {
                displayMonth = 12;
                displayYear -= 1;

            } else {
                displayMonth -= 1;
            }

        } else {
            if (displayMonth == 12) {
                displayMonth = 1;
                displayYear += 1;

            } else {
                displayMonth += 1;
            }
        }
        setSelecteDay(day.day);
        setYearMonth(displayYear, displayMonth);

        if (dateSelectorListener != null) {
            dateSelectorListener.onMonthChanged(displayYear, displayMonth);
        }
    }

    /**
     * Callbacks for a month switch caused by a tap and for every tapped day, with 1-based months.
     */
    public interface DateSelectorListener {

        void onMonthChanged(int year, int month);

        void onDaySelected(int year, int month, int day);

    }

    /**
     * Cell model; year, month and selectedDay only matter on the object held as the selection.
     */
    public static class CalendarDay {
        public static int TYPE_PREV_MONTH = 1;
        public static int TYPE_CURRENT_MONTH = 2;
        public static int TYPE_NEXT_MONTH = 3;

        public static int FLAG_NONE = 1;
        public static int FLAG_GREY = 2;
        public static int FLAG_RED = 3;

        protected int day;
        protected boolean selected;
        /**
         * Initialised from day while it is still 0, so it stays 0 until setSelecteDay assigns it.
         */
        public int selectedDay = day;
        protected int monthType;
        /**
         * One of the FLAG constants, from getCourseFlag or FLAG_NONE for blank cells.
         */
        protected int flag;
        public int year;
        public int month;
    }

}
