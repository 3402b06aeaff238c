package com.elbevio.business.widget.calendar.calendar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.elbevio.business.widget.calendar.enumeration.CalendarState;
import com.elbevio.business.widget.calendar.enumeration.CheckModel;
import com.elbevio.business.widget.calendar.enumeration.DateChangeBehavior;
import com.elbevio.business.widget.calendar.listener.OnCalendarChangedListener;
import com.elbevio.business.widget.calendar.listener.OnCalendarStateChangedListener;
import com.elbevio.business.widget.calendar.listener.OnClickDisableDateListener;
import com.elbevio.business.widget.calendar.painter.CalendarAdapter;
import com.elbevio.business.widget.calendar.painter.CalendarBackground;
import com.elbevio.business.widget.calendar.painter.CalendarPainter;
import com.elbevio.business.widget.calendar.painter.InnerPainter;

import org.joda.time.LocalDate;

/**
 * 可折叠的课程日历: 上面是月历 (展开) 与周历 (收起), 下面是布局里给的内容 View (childView)。
 * 上下拖动 (或内容列表的嵌套滑动) 在月/周两种状态间收起展开: 收起时月历上移到选中日期那一行,
 * 内容跟着上移到周历下方; 松手后停到较近的状态。两个日历的选中与页面保持一致,
 * 变化只从正在显示的那个日历回调出去。
 */
public class ClassCalendar extends FrameLayout implements ICalendar {

    protected MonthCalendar monthCalendar;
    protected WeekCalendar weekCalendar;
    protected View childView;
    protected View targetView;
    protected int monthHeight;
    protected int weekHeight;
    protected float stretchMonthHeight;
    protected boolean isStretchCalendarEnable = false;
    protected boolean isWeekHoldEnable = false;
    protected CalendarState calendarState = CalendarState.MONTH;

    private final InnerPainter calendarPainter;
    private OnCalendarChangedListener onCalendarChangedListener;
    private OnCalendarStateChangedListener onCalendarStateChangedListener;
    private final int touchSlop;
    private float downX, downY, lastY;
    private boolean isDragging;
    private ValueAnimator animator;

    public ClassCalendar(@NonNull Context context) {
        this(context, null);
    }

    public ClassCalendar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        monthCalendar = new MonthCalendar(context);
        weekCalendar = new WeekCalendar(context);
        weekHeight = weekCalendar.rowHeight;
        monthHeight = weekHeight * 6;
        stretchMonthHeight = monthHeight * 1.5f;
        calendarPainter = new InnerPainter(context, this);
        monthCalendar.setCalendarPainter(calendarPainter);
        weekCalendar.setCalendarPainter(calendarPainter);
        OnCalendarChangedListener inner = this::onChildCalendarChange;
        monthCalendar.setOnCalendarChangedListener(inner);
        weekCalendar.setOnCalendarChangedListener(inner);
        addView(monthCalendar, new LayoutParams(LayoutParams.MATCH_PARENT, monthHeight));
        addView(weekCalendar, new LayoutParams(LayoutParams.MATCH_PARENT, weekHeight));
        weekCalendar.setVisibility(INVISIBLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != monthCalendar && child != weekCalendar) {
                childView = child;
                targetView = child;
            }
        }
        // 周历盖在月历与内容上面
        weekCalendar.bringToFront();
    }

    private BaseCalendar getShowingCalendar() {
        return calendarState == CalendarState.WEEK ? weekCalendar : monthCalendar;
    }

    private void onChildCalendarChange(BaseCalendar calendar, int year, int month, LocalDate date, DateChangeBehavior behavior) {
        if (calendar != getShowingCalendar()) {
            return;
        }
        BaseCalendar other = calendar == monthCalendar ? weekCalendar : monthCalendar;
        other.syncDate(date != null ? date : calendar.getFirstDate(), date != null);
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(calendar, year, month, date, behavior);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        monthCalendar.measure(exactWidth, MeasureSpec.makeMeasureSpec(monthCalendar.getLayoutParams().height, MeasureSpec.EXACTLY));
        weekCalendar.measure(exactWidth, MeasureSpec.makeMeasureSpec(weekHeight, MeasureSpec.EXACTLY));
        int childHeight = 0;
        if (childView != null) {
            if (heightMode == MeasureSpec.EXACTLY) {
                childView.measure(exactWidth, MeasureSpec.makeMeasureSpec(Math.max(0, height - weekHeight), MeasureSpec.EXACTLY));
            } else {
                childView.measure(exactWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
            childHeight = childView.getMeasuredHeight();
        }
        setMeasuredDimension(width, heightMode == MeasureSpec.EXACTLY ? height : monthHeight + childHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        monthCalendar.layout(0, 0, width, monthCalendar.getMeasuredHeight());
        weekCalendar.layout(0, 0, width, weekHeight);
        if (childView != null) {
            childView.layout(0, 0, width, childView.getMeasuredHeight());
        }
        if (!isDragging && (animator == null || !animator.isRunning())) {
            applyStatePosition();
        }
    }

    /** 月历在收起时要上移的距离: 让选中日期 (或周历所在周) 那一行到顶 */
    private int getMonthCollapseOffset() {
        LocalDate pivot = weekCalendar.getPivotDate();
        return monthCalendar.getRowIndex(pivot) * weekHeight;
    }

    private void applyStatePosition() {
        boolean week = calendarState == CalendarState.WEEK;
        monthCalendar.setY(week ? -getMonthCollapseOffset() : 0);
        if (childView != null) {
            childView.setY(week ? weekHeight : monthHeight);
        }
        weekCalendar.setVisibility(week ? VISIBLE : INVISIBLE);
    }

    public CalendarState getCalendarState() {
        return calendarState;
    }

    public boolean isInMonthMode() {
        return calendarState == CalendarState.MONTH;
    }

    public void setCalendarState(CalendarState state) {
        if (state == calendarState) {
            return;
        }
        if (state == CalendarState.MONTH) {
            monthCalendar.syncDate(weekCalendar.getPivotDate(), false);
        } else {
            weekCalendar.syncDate(monthCalendar.getPivotDate(), false);
        }
        calendarState = state;
        applyStatePosition();
        if (onCalendarStateChangedListener != null) {
            onCalendarStateChangedListener.onCalendarStateChange(state);
        }
    }

    public void toMonth() {
        autoScroll(CalendarState.MONTH);
    }

    public void toWeek() {
        autoScroll(CalendarState.WEEK);
    }

    // ---- 滑动 ----

    protected float getOffset(float offset, float maxOffset) {
        return Math.min(offset, maxOffset);
    }

    /** 收起时内容上移的距离 */
    protected float getGestureChildUpOffset(float dy) {
        return getOffset(Math.abs(dy), childView.getY() - weekHeight);
    }

    /** 展开时内容下移的距离 */
    protected float getGestureChildDownOffset(float dy) {
        return getOffset(Math.abs(dy), monthHeight - childView.getY());
    }

    /** 收起时月历上移的距离: 与内容同比例, 内容到周历下方时选中行正好到顶 */
    protected float getGestureMonthUpOffset(float dy) {
        float collapse = getMonthCollapseOffset();
        float ratio = collapse / (monthHeight - weekHeight);
        return getOffset(getGestureChildUpOffset(dy) * ratio, collapse + monthCalendar.getY());
    }

    protected float getGestureMonthDownOffset(float dy) {
        float collapse = getMonthCollapseOffset();
        float ratio = collapse / (monthHeight - weekHeight);
        return getOffset(getGestureChildDownOffset(dy) * ratio, -monthCalendar.getY());
    }

    /**
     * 按手指移动 dy (正为上推收起, 负为下拉展开) 移动月历与内容; consumed 为嵌套滑动时消费的距离
     */
    protected void gestureMove(float dy, int[] consumed) {
        if (childView == null) {
            return;
        }
        float childY = childView.getY();
        if (dy > 0 && childY > weekHeight) {
            prepareMove();
            monthCalendar.setY(monthCalendar.getY() - getGestureMonthUpOffset(dy));
            childView.setY(childY - getGestureChildUpOffset(dy));
            if (consumed != null) {
                consumed[1] = (int) dy;
            }
            scrolling(dy);
        } else if (dy < 0 && childY < monthHeight
                && !(consumed != null && targetView != null && targetView.canScrollVertically(-1))) {
            prepareMove();
            monthCalendar.setY(monthCalendar.getY() + getGestureMonthDownOffset(dy));
            childView.setY(childY + getGestureChildDownOffset(dy));
            if (consumed != null) {
                consumed[1] = (int) dy;
            }
            scrolling(dy);
        }
    }

    /** 从周历状态开始展开前, 月历先翻到周历那一周所在的月, 并停在收起的位置 */
    private void prepareMove() {
        if (weekCalendar.getVisibility() == VISIBLE) {
            monthCalendar.syncDate(weekCalendar.getPivotDate(), false);
            monthCalendar.setY(-getMonthCollapseOffset());
            weekCalendar.setVisibility(INVISIBLE);
        }
    }

    /** 每次移动后: 内容到周历下方时为周状态 (显示周历), 到月历下方时为月状态 */
    protected void scrolling(float dy) {
        if (childView == null) {
            return;
        }
        float childY = childView.getY();
        if (childY <= weekHeight) {
            changeState(CalendarState.WEEK);
        } else if (childY >= monthHeight) {
            changeState(CalendarState.MONTH);
        }
    }

    private void changeState(CalendarState state) {
        if (state == CalendarState.WEEK) {
            weekCalendar.syncDate(monthCalendar.getPivotDate(), false);
            weekCalendar.setVisibility(VISIBLE);
        }
        if (state != calendarState) {
            calendarState = state;
            if (onCalendarStateChangedListener != null) {
                onCalendarStateChangedListener.onCalendarStateChange(state);
            }
        }
    }

    /** 停在较近的状态, 或 target 给定的状态 */
    private void autoScroll(CalendarState target) {
        if (childView == null) {
            setCalendarState(target != null ? target : calendarState);
            return;
        }
        final float childY = childView.getY();
        if (target == null) {
            target = childY - weekHeight < monthHeight - childY ? CalendarState.WEEK : CalendarState.MONTH;
        }
        final float childTo = target == CalendarState.WEEK ? weekHeight : monthHeight;
        if (childY == childTo) {
            scrolling(0);
            return;
        }
        prepareMove();
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(childY, childTo).setDuration(200);
        animator.addUpdateListener(animation -> {
            float dy = childView.getY() - (float) animation.getAnimatedValue();
            if (dy > 0) {
                monthCalendar.setY(monthCalendar.getY() - getGestureMonthUpOffset(dy));
                childView.setY(childView.getY() - getGestureChildUpOffset(dy));
            } else if (dy < 0) {
                monthCalendar.setY(monthCalendar.getY() + getGestureMonthDownOffset(dy));
                childView.setY(childView.getY() + getGestureChildDownOffset(dy));
            }
            scrolling(dy);
        });
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs(ev.getY() - downY);
                // 日历区域上的竖向拖动由这里收起展开, 内容区域交给嵌套滑动
                boolean onCalendar = childView != null && downY < childView.getY();
                if (onCalendar && dy > touchSlop && dy > Math.abs(ev.getX() - downX)) {
                    isDragging = true;
                    lastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                isDragging = true;
                gestureMove(lastY - event.getY(), null);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                autoScroll(null);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        targetView = target;
        return (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        isDragging = true;
        gestureMove(dy, consumed);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return childView != null && childView.getY() != weekHeight && childView.getY() != monthHeight;
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
        if (isDragging) {
            isDragging = false;
            autoScroll(null);
        }
    }

    // ---- 日历操作: 作用于正在显示的日历, 另一个跟随 ----

    public CalendarPainter getCalendarPainter() {
        return calendarPainter;
    }

    public void setCalendarAdapter(CalendarAdapter calendarAdapter) {
        monthCalendar.setCalendarAdapter(calendarAdapter);
        weekCalendar.setCalendarAdapter(calendarAdapter);
    }

    public void setWeekCalendarBackground(CalendarBackground background) {
        weekCalendar.setCalendarBackground(background);
    }

    public void setCheckMode(CheckModel checkModel) {
        monthCalendar.setCheckMode(checkModel);
        weekCalendar.setCheckMode(checkModel);
    }

    public void setDateInterval(String startFormatDate, String endFormatDate) {
        monthCalendar.setDateInterval(startFormatDate, endFormatDate);
        weekCalendar.setDateInterval(startFormatDate, endFormatDate);
    }

    public void setDefaultCheckedFirstDate(boolean defaultCheckedFirstDate) {
        monthCalendar.setDefaultCheckedFirstDate(defaultCheckedFirstDate);
        weekCalendar.setDefaultCheckedFirstDate(defaultCheckedFirstDate);
    }

    public void setOnClickDisableDateListener(OnClickDisableDateListener listener) {
        monthCalendar.setOnClickDisableDateListener(listener);
        weekCalendar.setOnClickDisableDateListener(listener);
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener onCalendarChangedListener) {
        this.onCalendarChangedListener = onCalendarChangedListener;
    }

    public void setOnCalendarStateChangedListener(OnCalendarStateChangedListener listener) {
        this.onCalendarStateChangedListener = listener;
    }

    public void jumpDate(String formatDate) {
        getShowingCalendar().jumpDate(formatDate);
    }

    public void jumpDate(int year, int month, int day) {
        getShowingCalendar().jumpDate(year, month, day);
    }

    public void toToday() {
        getShowingCalendar().toToday();
    }

    public void toLastPager() {
        getShowingCalendar().toLastPager();
    }

    public void toNextPager() {
        getShowingCalendar().toNextPager();
    }

    @Override
    public void notifyCalendar() {
        monthCalendar.notifyCalendar();
        weekCalendar.notifyCalendar();
    }
}
