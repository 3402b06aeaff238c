package com.elbevio.quadelix.home.coursestudy.calendar.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elbevio.quadelix.home.coursestudy.calendar.listener.OnMonthCalendarChangedListener;
import com.elbevio.quadelix.home.coursestudy.calendar.utils.CalendarDateUtils;

import org.joda.time.DateTime;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 月历：1901-01 到 2099-12 每月一页，左右翻页换月；页内 6 行 7 列（周日起），
 * 选中日期画圆，setPoint 给出的日期（yyyy-MM-dd）下方画小点。
 */
public class MonthCalendar extends ViewPager {
    private static final DateTime START_MONTH = new DateTime(1901, 1, 1, 0, 0);
    private static final int MONTH_COUNT = CalendarDateUtils.getIntervalMonths(START_MONTH, new DateTime(2099, 12, 1, 0, 0)) + 1;
    private static final String POINT_FORMAT = "yyyy-MM-dd";

    private final SparseArray<MonthView> monthViews = new SparseArray<>();
    private final Set<String> points = new HashSet<>();
    private final float density;
    private DateTime selectedDate = new DateTime().withTimeAtStartOfDay();
    private OnMonthCalendarChangedListener listener;

    public MonthCalendar(@NonNull Context context) {
        this(context, null);
    }

    public MonthCalendar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return MONTH_COUNT;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                MonthView view = new MonthView(getContext(), START_MONTH.plusMonths(position));
                monthViews.put(position, view);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                monthViews.remove(position);
                container.removeView((View) object);
            }
        });
        setCurrentItem(positionOf(selectedDate), false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                DateTime month = START_MONTH.plusMonths(position);
                if (CalendarDateUtils.getIntervalMonths(month, selectedDate) != 0) {
                    int day = Math.min(selectedDate.getDayOfMonth(), month.dayOfMonth().getMaximumValue());
                    selectedDate = month.withDayOfMonth(day);
                }
                invalidateMonths();
                notifyChanged();
            }
        });
    }

    private static int positionOf(DateTime date) {
        return CalendarDateUtils.getIntervalMonths(START_MONTH, date);
    }

    public DateTime getSelectedDate() {
        return selectedDate;
    }

    /**
     * 设置监听后回调一次当前选中日期（在主线程下一轮，调用方先完成初始化）
     */
    public void setOnMonthCalendarChangedListener(OnMonthCalendarChangedListener listener) {
        this.listener = listener;
        post(this::notifyChanged);
    }

    /**
     * 有课日期（yyyy-MM-dd），替换之前的小点
     */
    public void setPoint(List<String> pointList) {
        points.clear();
        if (pointList != null) {
            points.addAll(pointList);
        }
        invalidateMonths();
    }

    public void toToday() {
        select(new DateTime().withTimeAtStartOfDay(), false);
    }

    /**
     * 从当前页翻 months 个月，并选中 day（yyyy-MM-dd）
     */
    public void jump(int months, String day) {
        DateTime target;
        try {
            target = new DateTime(day).withTimeAtStartOfDay();
        } catch (IllegalArgumentException e) {
            target = START_MONTH.plusMonths(getCurrentItem() + months);
        }
        select(target, false);
    }

    private void select(DateTime date, boolean byClick) {
        selectedDate = date;
        int position = positionOf(date);
        if (position != getCurrentItem()) {
            // 翻页时 onPageSelected 保留本月内的选中日并回调
            setCurrentItem(position, false);
        } else {
            invalidateMonths();
            notifyChanged();
        }
        if (byClick && listener != null) {
            listener.onMonthCalendarClickChanged(date);
        }
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.onMonthCalendarChanged(selectedDate);
        }
    }

    private void invalidateMonths() {
        for (int i = 0; i < monthViews.size(); i++) {
            monthViews.valueAt(i).invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (6 * MonthView.ROW_HEIGHT_DP * density);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * 一个月的日期格
     */
    private class MonthView extends View {
        static final int ROW_HEIGHT_DP = 44;
        private final DateTime month;
        private final DateTime firstCell;
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final GestureDetector detector;

        MonthView(Context context, DateTime month) {
            super(context);
            this.month = month;
            // 周日为第一列；joda 的周一为 1、周日为 7
            this.firstCell = month.minusDays(month.getDayOfWeek() % 7);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(15 * density);
            detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    DateTime date = dateAt(e.getX(), e.getY());
                    if (date != null) {
                        select(date, true);
                    }
                    return true;
                }
            });
        }

        DateTime dateAt(float x, float y) {
            if (getWidth() <= 0 || getHeight() <= 0) {
                return null;
            }
            int column = Math.min(6, (int) (x * 7 / getWidth()));
            int row = Math.min(5, (int) (y * 6 / getHeight()));
            return firstCell.plusDays(row * 7 + column);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return detector.onTouchEvent(event) || super.onTouchEvent(event);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellWidth = getWidth() / 7f;
            float cellHeight = getHeight() / 6f;
            for (int i = 0; i < 42; i++) {
                DateTime date = firstCell.plusDays(i);
                float cx = (i % 7 + 0.5f) * cellWidth;
                float cy = (i / 7 + 0.5f) * cellHeight;
                boolean inMonth = date.getMonthOfYear() == month.getMonthOfYear();
                boolean selected = date.equals(selectedDate);
                if (selected) {
                    shapePaint.setColor(Color.parseColor("#FFAA0A"));
                    canvas.drawCircle(cx, cy, Math.min(cellWidth, cellHeight) * 0.4f, shapePaint);
                }
                textPaint.setColor(selected ? Color.WHITE : (inMonth ? Color.parseColor("#333333") : Color.parseColor("#C0C4CC")));
                canvas.drawText(String.valueOf(date.getDayOfMonth()), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
                if (points.contains(date.toString(POINT_FORMAT))) {
                    shapePaint.setColor(selected ? Color.WHITE : Color.parseColor("#FF5E50"));
                    canvas.drawCircle(cx, cy + cellHeight * 0.3f, 2 * density, shapePaint);
                }
            }
        }
    }
}
