package com.elbevio.business.widget.calendar.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elbevio.business.widget.calendar.painter.CalendarAdapter;
import com.elbevio.business.widget.calendar.painter.CalendarBackground;
import com.elbevio.business.widget.calendar.painter.CalendarPainter;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * 日历的一页: 7 列若干行的日期格子。没有 CalendarAdapter 时由画笔绘制, 有时每格一个子 View;
 * 点击格子交给日历处理。
 */
@SuppressLint("ViewConstructor")
class CalendarPageView extends ViewGroup {
    private final BaseCalendar calendar;
    private final LocalDate pageDate;
    private final List<LocalDate> dates;
    private final GestureDetector gestureDetector;
    private final RectF rectF = new RectF();

    CalendarPageView(Context context, BaseCalendar calendar, LocalDate pageDate, List<LocalDate> dates) {
        super(context);
        this.calendar = calendar;
        this.pageDate = pageDate;
        this.dates = dates;
        setWillNotDraw(false);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LocalDate date = getDateAt(e.getX(), e.getY());
                if (date != null) {
                    CalendarPageView.this.calendar.onClickDate(date);
                }
                return true;
            }
        });
        resetItemViews();
    }

    /** 按日历当前的 CalendarAdapter 重建格子 View (没有时清空, 改由画笔绘制) */
    void resetItemViews() {
        removeAllViews();
        CalendarAdapter adapter = calendar.getCalendarAdapter();
        if (adapter != null) {
            for (int i = 0; i < dates.size(); i++) {
                addView(adapter.getCalendarItemView(getContext()));
            }
        }
        refresh();
    }

    void refresh() {
        CalendarAdapter adapter = calendar.getCalendarAdapter();
        if (adapter != null && getChildCount() == dates.size()) {
            List<LocalDate> checked = calendar.getTotalCheckedDateList();
            for (int i = 0; i < dates.size(); i++) {
                View item = getChildAt(i);
                LocalDate date = dates.get(i);
                if (!calendar.isAvailable(date)) {
                    adapter.onBindDisableDateView(item, date);
                } else if (!calendar.isCurrentPage(pageDate, date)) {
                    adapter.onBindLastOrNextMonthView(item, date, checked);
                } else if (date.isEqual(new LocalDate())) {
                    adapter.onBindToadyView(item, date, checked);
                } else {
                    adapter.onBindCurrentMonthOrWeekView(item, date, checked);
                }
            }
        }
        invalidate();
    }

    private int getRows() {
        return dates.size() / 7;
    }

    private void cellRect(int index, RectF out) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) getRows();
        int row = index / 7;
        int col = index % 7;
        out.set(col * cellWidth, row * cellHeight, (col + 1) * cellWidth, (row + 1) * cellHeight);
    }

    private LocalDate getDateAt(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        int col = (int) (x / (getWidth() / 7f));
        int row = (int) (y / (getHeight() / (float) getRows()));
        int index = row * 7 + col;
        return col >= 0 && col < 7 && index >= 0 && index < dates.size() ? dates.get(index) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int cellWidth = MeasureSpec.makeMeasureSpec(width / 7, MeasureSpec.EXACTLY);
        int cellHeight = MeasureSpec.makeMeasureSpec(height / Math.max(1, getRows()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellWidth, cellHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            cellRect(i, rectF);
            getChildAt(i).layout((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CalendarBackground background = calendar.getCalendarBackground();
        if (background != null) {
            Drawable drawable = background.getBackgroundDrawable(pageDate, getHeight(), getHeight());
            if (drawable != null) {
                drawable.setBounds(0, 0, getWidth(), getHeight());
                drawable.draw(canvas);
            }
        }
        if (calendar.getCalendarAdapter() != null) {
            return;
        }
        CalendarPainter painter = calendar.getCalendarPainter();
        List<LocalDate> checked = calendar.getTotalCheckedDateList();
        LocalDate today = new LocalDate();
        for (int i = 0; i < dates.size(); i++) {
            LocalDate date = dates.get(i);
            cellRect(i, rectF);
            if (!calendar.isAvailable(date)) {
                painter.onDrawDisableDate(canvas, rectF, date);
            } else if (!calendar.isCurrentPage(pageDate, date)) {
                painter.onDrawLastOrNextMonth(canvas, rectF, date, checked);
            } else if (date.isEqual(today)) {
                painter.onDrawToday(canvas, rectF, date, checked);
            } else {
                painter.onDrawCurrentMonthOrWeek(canvas, rectF, date, checked);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
