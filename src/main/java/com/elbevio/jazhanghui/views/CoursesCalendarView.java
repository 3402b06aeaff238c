/*
 * Month-grid calendar view that inflates a layout holding one GridView and backs it with a
 * CalendarAdapter. The adapter is built from today's date plus a month and year offset. Horizontal
 * flings wider than 120 pixels, caught on the view and on the grid, step the offset by one month
 * and replace the adapter, reapplying the marked schedule dates. Other flings go to an optional
 * vertical-move listener. Tapping a cell marks it in the adapter and reports that day's local
 * midnight in milliseconds to an optional click listener.
 */
package com.elbevio.jazhanghui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CoursesCalendarView extends LinearLayout implements GestureDetector.OnGestureListener {
    // 手势识别
    private GestureDetector gestureDetector = null;
    // 日历适配器
    private CalendarAdapter calV = null;
    private GridView gridView = null;

    // 竖直方向滑动的监听
    private OnTouchMoveVerticalListener onTouchMoveVerticalListener;
    // 点击了日历的监听
    private OnCalendarClickedListener onCalendarClickedListener;

    private int year_c = 0;
    private int month_c = 0;
    private int day_c = 0;
    private String currentDate = "";
    /**
     * Static, so the offset is shared by every instance and kept after a view is gone; a newly
     * built view opens on the month the last one was showing.
     */
    private static int jumpMonth = 0; // 每次滑动，增加或减去一个月,默认为0（即显示当前月）
    private static int jumpYear = 0; // 跳转的年数

    /**
     * Kept so each replacement adapter can be given the same dates.
     */
    private ArrayList<Long> schDate;
    private final String state = "";
    private final Context context;
    private View rootView;

    public static final String SIMPLE_DATE_FORMAT = "yyyy-M-d";
    
    /**
     * Room for a 22dp header row plus six 55dp week rows.
     */
    public final static int CALENDAR_HEIGHT = DensityUtil.dip2px(22) + DensityUtil.dip2px(55) * 6;

    public CoursesCalendarView(Context paramContext) {
        super(paramContext);
        context = paramContext;
        initView();
    }

    public CoursesCalendarView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        context = paramContext;
        initView();
    }
    
    public CoursesCalendarView(Context paramContext, AttributeSet paramAttributeSet, int defStyle) {
        super(paramContext, paramAttributeSet, defStyle);
        context = paramContext;
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the calendar layout directly inside this view.
        rootView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(
                R.layout.calendar, this);

        Date localDate = new Date();

        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-M-d");

        currentDate = localSimpleDateFormat.format(localDate);

        // The pattern has no zero padding, so splitting on "-" gives year, month counted from 1,
        // and day, each parsed as a plain integer.
        year_c = Integer.parseInt(currentDate.split("-")[0]);

        month_c = Integer.parseInt(currentDate.split("-")[1]);

        day_c = Integer.parseInt(currentDate.split("-")[2]);

        // 手势识别，这里是切换月
        gestureDetector = new GestureDetector(context, this);

        // The adapter gets today's fields and the offsets, and works out which month to show from
        // them.
        this.calV = new CalendarAdapter(context, getResources(), jumpMonth, jumpYear, year_c,
                month_c, day_c);

        // The grid field is still null until addGridView finds it, so it must run before the
        // adapter is set.
        addGridView();
        this.gridView.setAdapter(this.calV);
    }

    public void setOnCalendarClickedListener(OnCalendarClickedListener paramOnCalendarClickedListener) {

        this.onCalendarClickedListener = paramOnCalendarClickedListener;
    }

    public void setOnTouchMoveVerticalListener(
            OnTouchMoveVerticalListener paramOnTouchMoveVerticalListener) {

        this.onTouchMoveVerticalListener = paramOnTouchMoveVerticalListener;

    }

    public void setSchDate(ArrayList<Long> schDate) {
        this.schDate = schDate;
        // Relies on initView having created the adapter, which every constructor does.
        this.calV.setSchDate(schDate);
    }

    public boolean onFling(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2,
            float paramFloat1, float paramFloat2) {

        boolean isScrolling = false;

        int gvFlag = 0; // 每次添加GridView时给的标记

        // Start x minus end x above 120 means the finger moved left (next month), and below -120
        // means it moved right (previous month); for example, start 400 and end 250 give 150 and
        // show the next month.
        if (paramMotionEvent1.getX() - paramMotionEvent2.getX() > 120.0F) // 像左滑动
        {
            addGridView(); // 添加一个gridView

            // Incremented before the new adapter is built, which reads the updated offset.
            jumpMonth++; // 下一个月

            this.calV = new CalendarAdapter(this.context, getResources(), jumpMonth, jumpYear,
                    year_c, month_c, day_c);
            // A new adapter starts without schedule dates, so the stored list is passed again.
            this.calV.setSchDate(schDate);
            this.gridView.setAdapter(this.calV);
            gvFlag++;
            isScrolling = true;
        } else if (paramMotionEvent1.getX() - paramMotionEvent2.getX() < -120.0F) {
            addGridView(); // 添加一个gridView

            jumpMonth--; // 上一个月

            this.calV = new CalendarAdapter(this.context, getResources(), jumpMonth, jumpYear,
                    year_c, month_c, day_c);
            this.calV.setSchDate(schDate);
            this.gridView.setAdapter(this.calV);
            gvFlag++;
            isScrolling = true;
        } else {
            // Without a listener, a short horizontal fling returns false.
            if (this.onTouchMoveVerticalListener != null)
                return this.onTouchMoveVerticalListener.onTouchMoveVertical(paramMotionEvent1,
                        paramMotionEvent2);
        }

        return isScrolling;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent paramMotionEvent) {

        // All touches on the view go through the gesture detector, which calls back into onFling
        // here.
        return this.gestureDetector.onTouchEvent(paramMotionEvent);
    }

    public interface OnCalendarClickedListener {
        public void onCalendar(long dateMillSecond);
    }

    public interface OnTouchMoveVerticalListener {
        public boolean onTouchMoveVertical(MotionEvent e1, MotionEvent e2);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * 更新顶上的日历标题。
     */
    public void addTextToTopTextView(TextView topText) {

        StringBuffer textDate = new StringBuffer();

        // Builds the title from the adapter's shown year and month with the 年 and 月 characters and
        // a trailing tab; it reflects whichever adapter is in place at call time, so it must be
        // called again after a swipe to match the new month.
        textDate.append(this.calV.getShowYear()).append("年").append(this.calV.getShowMonth())
                .append("月").append("\t");

        topText.setText(textDate);

        topText.setTextColor(Color.WHITE);

        topText.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void addGridView() {

        // Always returns the same grid from the inflated layout; calling again only reinstalls its
        // listeners.
        this.gridView = ((GridView) this.rootView.findViewById(R.id.gridview));

        // Routes touches over the cells to the same detector, so flings that start on the grid
        // still switch months.
        this.gridView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View paramAnonymousView, MotionEvent paramAnonymousMotionEvent) {

                return CoursesCalendarView.this.gestureDetector
                        .onTouchEvent(paramAnonymousMotionEvent);
            }
        });

        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView,
                    int paramAnonymousInt, long paramAnonymousLong) {
                // Records the tapped position and redraws, so the adapter can highlight that cell
                // before the listener is told.
                CoursesCalendarView.this.calV.setClickedFlag(paramAnonymousInt);

                CoursesCalendarView.this.calV.notifyDataSetChanged();

                if (CoursesCalendarView.this.onCalendarClickedListener != null) {

                    CoursesCalendarView.this.onCalendarClickedListener
                            .onCalendar(CoursesCalendarView.this
                                    .getClickedDate(paramAnonymousInt));

                }
            }
        });

    }

    private long getClickedDate(int position) {

        String scheduleYear = this.calV.getShowYear();
        String scheduleMonth = this.calV.getShowMonth();
        // The adapter's cell text is cut at the first "." and its leading part parsed as the day
        // of month, so text such as "15.3" gives 15.
        String scheduleDay = this.calV.getDateByClickItem(position).split("\\.")[0];
        // 在这里我们必须初始化日期时分秒字段
        Calendar calendar = GregorianCalendar.getInstance();
        // Calendar months are 0-based, hence the -1. The trailing 0, 0, 0 sets the hour of day,
        // the minute and the second.
        calendar.set(Integer.parseInt(scheduleYear),
                Integer.parseInt(scheduleMonth) - 1, Integer.parseInt(scheduleDay),
                0, 0, 0);
        // getInstance starts from the current time, and setting fields leaves milliseconds
        // untouched, so they are cleared to make the same day always give the same value.
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

}
