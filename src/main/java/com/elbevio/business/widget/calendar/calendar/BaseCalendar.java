package com.elbevio.business.widget.calendar.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elbevio.business.widget.calendar.enumeration.CheckModel;
import com.elbevio.business.widget.calendar.enumeration.DateChangeBehavior;
import com.elbevio.business.widget.calendar.listener.OnCalendarChangedListener;
import com.elbevio.business.widget.calendar.listener.OnClickDisableDateListener;
import com.elbevio.business.widget.calendar.painter.CalendarAdapter;
import com.elbevio.business.widget.calendar.painter.CalendarBackground;
import com.elbevio.business.widget.calendar.painter.CalendarPainter;
import com.elbevio.business.widget.calendar.painter.InnerPainter;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * 月历与周历的共同部分: 可选区间 [startDate, endDate] 内一页一个月 (或一周) 的 ViewPager,
 * 管理选中日期, 点击, 翻页与跳转, 并把每次变化连同来源 (DateChangeBehavior) 回调出去。
 * 周从周一开始。
 */
public abstract class BaseCalendar extends ViewPager implements ICalendar {

    private LocalDate startDate = new LocalDate(1901, 1, 1);
    private LocalDate endDate = new LocalDate(2099, 12, 31);
    protected final int firstDayOfWeek = DateTimeConstants.MONDAY;
    protected final int rowHeight;

    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private boolean defaultCheckedFirstDate = false;
    private final List<LocalDate> totalCheckedDateList = new ArrayList<>();

    private CalendarPainter calendarPainter;
    private CalendarAdapter calendarAdapter;
    private CalendarBackground calendarBackground;
    private OnCalendarChangedListener onCalendarChangedListener;
    private OnClickDisableDateListener onClickDisableDateListener;

    /** 下一次换页的来源; null 表示静默换页 (不回调, 不动选中) */
    private DateChangeBehavior pageBehavior = DateChangeBehavior.PAGE;
    private boolean initialized = false;
    private final SparseArray<CalendarPageView> pages = new SparseArray<>();

    public BaseCalendar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        calendarPainter = new InnerPainter(context, this);
        totalCheckedDateList.add(new LocalDate());
        setCalendarPagerAdapter(new LocalDate());
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageChanged(position);
            }
        });
    }

    /** 两个日期之间相隔的页数 (月数或周数) */
    protected abstract int getTwoDateCount(LocalDate startDate, LocalDate endDate);

    /** 第 position 页的页首日期 (月初或周首) */
    protected abstract LocalDate getPageDate(LocalDate startDate, int position);

    /** 页里按行排的全部日期 */
    protected abstract List<LocalDate> getPageDates(LocalDate pageDate);

    /** 日期是否属于该页本身 (同月; 周历总为 true) */
    protected abstract boolean isCurrentPage(LocalDate pageDate, LocalDate date);

    protected abstract int getRowCount();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = getRowCount() * rowHeight + getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initialized) {
            initialized = true;
            notifyChange(DateChangeBehavior.INITIALIZE);
        }
    }

    LocalDate startOfWeek(LocalDate date) {
        return date.minusDays((date.getDayOfWeek() - firstDayOfWeek + 7) % 7);
    }

    private void setCalendarPagerAdapter(final LocalDate showDate) {
        pages.clear();
        final int count = getTwoDateCount(startDate, endDate) + 1;
        final LocalDate start = startDate;
        pageBehavior = null;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                LocalDate pageDate = getPageDate(start, position);
                CalendarPageView view = new CalendarPageView(getContext(), BaseCalendar.this, pageDate, getPageDates(pageDate));
                pages.put(position, view);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                pages.remove(position);
                container.removeView((View) object);
            }
        });
        setCurrentItem(positionOf(showDate), false);
        pageBehavior = DateChangeBehavior.PAGE;
    }

    private int positionOf(LocalDate date) {
        LocalDate clamped = date.isBefore(startDate) ? startDate : (date.isAfter(endDate) ? endDate : date);
        return getTwoDateCount(startDate, clamped);
    }

    boolean isAvailable(LocalDate date) {
        return !date.isBefore(startDate) && !date.isAfter(endDate);
    }

    private void onPageChanged(int position) {
        DateChangeBehavior behavior = pageBehavior;
        pageBehavior = DateChangeBehavior.PAGE;
        if (behavior == DateChangeBehavior.PAGE && checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            // 默认选中模式下选中跟着页面走: 月初 (或周首), 或与原选中同一天 (同一星期几)
            LocalDate pageDate = getPageDate(startDate, position);
            LocalDate target;
            if (defaultCheckedFirstDate) {
                target = pageDate;
            } else {
                LocalDate old = totalCheckedDateList.isEmpty() ? new LocalDate() : totalCheckedDateList.get(0);
                target = getSameDateInPage(pageDate, old);
            }
            if (!isAvailable(target)) {
                target = target.isBefore(startDate) ? startDate : endDate;
            }
            totalCheckedDateList.clear();
            totalCheckedDateList.add(target);
        }
        notifyCalendar();
        if (behavior != null) {
            notifyChange(behavior);
        }
    }

    /** 新页中与 date 对应的日期: 月历为同一天 (超出月末取月末), 周历为同一星期几 */
    protected abstract LocalDate getSameDateInPage(LocalDate pageDate, LocalDate date);

    private void toPage(int position, DateChangeBehavior behavior, boolean smooth) {
        pageBehavior = behavior;
        if (position == getCurrentItem()) {
            onPageChanged(position);
        } else {
            setCurrentItem(position, smooth);
        }
    }

    /** 当前页的页首日期 (月初或周首) */
    public LocalDate getFirstDate() {
        return getPageDate(startDate, getCurrentItem());
    }

    /** 当前页内选中的日期, 没有时为 null */
    LocalDate getCheckedDateInPage() {
        LocalDate pageDate = getFirstDate();
        List<LocalDate> dates = getPageDates(pageDate);
        for (LocalDate checked : totalCheckedDateList) {
            if (dates.contains(checked) && isCurrentPage(pageDate, checked)) {
                return checked;
            }
        }
        return null;
    }

    /** 当前页代表的日期: 页内选中的日期, 否则页首 */
    LocalDate getPivotDate() {
        LocalDate checked = getCheckedDateInPage();
        return checked != null ? checked : getFirstDate();
    }

    void notifyChange(DateChangeBehavior behavior) {
        if (onCalendarChangedListener == null) {
            return;
        }
        LocalDate pivot = getPivotDate();
        onCalendarChangedListener.onCalendarChange(this, pivot.getYear(), pivot.getMonthOfYear(), getCheckedDateInPage(), behavior);
    }

    void onClickDate(LocalDate date) {
        if (!isAvailable(date)) {
            if (onClickDisableDateListener != null) {
                onClickDisableDateListener.onClickDisableDate(date);
            }
            return;
        }
        totalCheckedDateList.clear();
        totalCheckedDateList.add(date);
        toPage(positionOf(date), DateChangeBehavior.CLICK, true);
    }

    /** 选中 date 并翻到它所在的页; 不回调 (折叠日历里另一个日历跟随时用) */
    void syncDate(LocalDate date, boolean check) {
        if (check) {
            totalCheckedDateList.clear();
            totalCheckedDateList.add(date);
        }
        toPage(positionOf(date), null, false);
    }

    public void jumpDate(String formatDate) {
        LocalDate date;
        try {
            date = new LocalDate(formatDate);
        } catch (IllegalArgumentException | NullPointerException e) {
            return;
        }
        jumpDate(date);
    }

    public void jumpDate(int year, int month, int day) {
        jumpDate(new LocalDate(year, month, day));
    }

    private void jumpDate(LocalDate date) {
        if (!isAvailable(date)) {
            return;
        }
        totalCheckedDateList.clear();
        totalCheckedDateList.add(date);
        toPage(positionOf(date), DateChangeBehavior.API, false);
    }

    public void toToday() {
        jumpDate(new LocalDate());
    }

    public void toLastPager() {
        if (getCurrentItem() > 0) {
            toPage(getCurrentItem() - 1, DateChangeBehavior.PAGE, true);
        }
    }

    public void toNextPager() {
        if (getAdapter() != null && getCurrentItem() < getAdapter().getCount() - 1) {
            toPage(getCurrentItem() + 1, DateChangeBehavior.PAGE, true);
        }
    }

    /**
     * 可选区间 (yyyy-MM-dd); 区间外的日期画成不可选, 点击回调 OnClickDisableDateListener
     */
    public void setDateInterval(String startFormatDate, String endFormatDate) {
        startDate = new LocalDate(startFormatDate);
        endDate = new LocalDate(endFormatDate);
        LocalDate show = getPivotDate();
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            LocalDate checked = totalCheckedDateList.isEmpty() ? new LocalDate() : totalCheckedDateList.get(0);
            if (!isAvailable(checked)) {
                checked = checked.isBefore(startDate) ? startDate : endDate;
            }
            totalCheckedDateList.clear();
            totalCheckedDateList.add(checked);
            show = checked;
        }
        setCalendarPagerAdapter(show);
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
        totalCheckedDateList.clear();
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            totalCheckedDateList.add(new LocalDate());
        }
        notifyCalendar();
    }

    /** 默认选中模式下翻页时选中月初 (周首), 否则选中与原来同一天 */
    public void setDefaultCheckedFirstDate(boolean defaultCheckedFirstDate) {
        this.defaultCheckedFirstDate = defaultCheckedFirstDate;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener onCalendarChangedListener) {
        this.onCalendarChangedListener = onCalendarChangedListener;
    }

    public void setOnClickDisableDateListener(OnClickDisableDateListener onClickDisableDateListener) {
        this.onClickDisableDateListener = onClickDisableDateListener;
    }

    public CalendarPainter getCalendarPainter() {
        return calendarPainter;
    }

    void setCalendarPainter(CalendarPainter calendarPainter) {
        this.calendarPainter = calendarPainter;
        notifyCalendar();
    }

    public CalendarAdapter getCalendarAdapter() {
        return calendarAdapter;
    }

    public void setCalendarAdapter(CalendarAdapter calendarAdapter) {
        this.calendarAdapter = calendarAdapter;
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).resetItemViews();
        }
        notifyCalendar();
    }

    CalendarBackground getCalendarBackground() {
        return calendarBackground;
    }

    void setCalendarBackground(CalendarBackground calendarBackground) {
        this.calendarBackground = calendarBackground;
        notifyCalendar();
    }

    List<LocalDate> getTotalCheckedDateList() {
        return totalCheckedDateList;
    }

    /** 重绘所有已创建的页 (选中, 小点或格子数据变化后) */
    @Override
    public void notifyCalendar() {
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).refresh();
        }
    }

    /** date 在当前页的第几行 (从 0 起), 不在当前页时为 0 */
    int getRowIndex(LocalDate date) {
        int index = getPageDates(getFirstDate()).indexOf(date);
        return index < 0 ? 0 : index / 7;
    }
}
