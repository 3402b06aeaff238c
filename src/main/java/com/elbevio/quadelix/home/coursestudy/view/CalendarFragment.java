/*
 * Shows a month calendar above a child course-list fragment. On each month change it updates the
 * heading, creates or refreshes the child fragment, draws cached dot markers for nearby months,
 * and asks the presenter for missing months. Results come back through onGetScheduleTagInfoSucc,
 * which caches them under a "yyyyM" key and redraws when the month is within one of the selected
 * month. Each failed request is retried once.
 */
package com.elbevio.quadelix.home.coursestudy.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garrora.xes.app.common.utils.LogUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.home.base.HomeBaseFragment;
import com.elbevio.quadelix.home.coursestudy.calendar.calendar.MonthCalendar;
import com.elbevio.quadelix.home.coursestudy.calendar.listener.OnMonthCalendarChangedListener;
import com.elbevio.quadelix.home.coursestudy.calendar.utils.CalendarDateUtils;
import com.elbevio.quadelix.home.coursestudy.presenter.CalendarContract;
import com.elbevio.quadelix.home.coursestudy.presenter.CalendarPresenter;
import com.elbevio.home.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * 课程日历
 */

public class CalendarFragment extends HomeBaseFragment implements CalendarContract.View {
    //顶部公历的
    TextView homeScheduleCalendarDateTv;
    /**
     * Tapping this view moves the calendar back to today.
     */
    TextView homeScheduleCalendarDayTv;

    MonthCalendar nCalendarLayout;
    /**
     * The child course list. It is created on the first month change and reused after that, with
     * its date updated through setParm.
     */
    Fragment fragment;
    /**
     * The selected month. It stays null until the first month change or the first dot request,
     * which defaults it to the start of today.
     */
    private DateTime mCurrentSelectDateTime;
    //月份key的格式
    String yyyyM = "yyyyM";
    //存储每月有带 小红点数据的
    private HashMap<String, List<String>> mSchedluePointMap;
    /**
     * Created in initView with this fragment as its view, so results arrive in
     * onGetScheduleTagInfoSucc and onGetScheduleTagInfoFailed.
     */
    private CalendarPresenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_calendar;
    }

    @Override
    public void initView(View view) {

        homeScheduleCalendarDateTv = view.findViewById(R.id.home_schedule_calendar_date_tv);
        homeScheduleCalendarDayTv = view.findViewById(R.id.home_schedule_calendar_day_tv);
        nCalendarLayout = view.findViewById(R.id.ncalendar_layout);
        mPresenter = new CalendarPresenter(this);
        initMonthVp();
        // The cache starts empty, so the first month change requests the current, previous and
        // next months.
        mSchedluePointMap = new HashMap<>();

    }

    //获取每月日历显示 底下小点的数据
    private void getSchedluePointData() {
        // Without a selected month yet, dot data is fetched around today.
        if (mCurrentSelectDateTime == null) {
            mCurrentSelectDateTime = new DateTime().withTimeAtStartOfDay();
        }
        // The key is the year followed by the unpadded month number, so months 1 to 9 add one
        // digit and months 10 to 12 add two.
        String presentTime = mCurrentSelectDateTime.toString(yyyyM);
        // Only months missing from the cache are requested. A month only enters the cache when its
        // reply arrives, so a month change before then requests it again.
        if (!mSchedluePointMap.containsKey(presentTime)) {
            //月初时间戳
            String start = mCurrentSelectDateTime.dayOfMonth().withMinimumValue().toDate().getTime() / 1000 + "";
            //月末时间戳
            String end = mCurrentSelectDateTime.dayOfMonth().withMaximumValue().toDate().getTime() / 1000 + "";
            // Both bounds are whole seconds since the epoch (milliseconds divided by 1000) and
            // keep the selected DateTime's time of day and zone.
            mPresenter.getScheduleTagInfo(getContext(), start, end, presentTime, false);
        }
        // The previous and next months are checked the same way, so one call sends zero to three
        // requests, each marked as a first try.
        DateTime lastDateTime = mCurrentSelectDateTime.plusMonths(-1);
        String lastMonthTime = lastDateTime.toString(yyyyM);
        if (!mSchedluePointMap.containsKey(lastMonthTime)) {
            //月初时间戳
            String start = lastDateTime.dayOfMonth().withMinimumValue().toDate().getTime() / 1000 + "";
            //月末时间戳
            String end = lastDateTime.dayOfMonth().withMaximumValue().toDate().getTime() / 1000 + "";
            mPresenter.getScheduleTagInfo(getContext(), start, end, lastMonthTime, false);
        }
        DateTime nextDateTime = mCurrentSelectDateTime.plusMonths(1);
        String nextMonthTime = nextDateTime.toString(yyyyM);
        if (!mSchedluePointMap.containsKey(nextMonthTime)) {
            //月初时间戳
            String start = nextDateTime.dayOfMonth().withMinimumValue().toDate().getTime() / 1000 + "";
            //月末时间戳
            String end = nextDateTime.dayOfMonth().withMaximumValue().toDate().getTime() / 1000 + "";
            mPresenter.getScheduleTagInfo(getContext(), start, end, nextMonthTime, false);
        }
    }

    //日历
    private void initMonthVp() {
        // Today at midnight is the end point of the month count below.
        final DateTime dateTime = new DateTime().withTimeAtStartOfDay();
        DateTime startDate;
        try {
            final String start = "1901-01-01";

            // The start is parsed in the default zone. If that throws, it is parsed again with an
            // explicit pattern in UTC.
            startDate = new DateTime(start);
        } catch (Exception e) {
            e.printStackTrace();
            startDate = DateTimeFormat.forPattern("yyyy-MM-dd").withZoneUTC().parseDateTime("1901-01-01");
        }
        try {
            final String end = "2099-12-31";

            new DateTime(end);
        } catch (Exception e) {
            e.printStackTrace();
            DateTimeFormat.forPattern("yyyy-MM-dd").withZoneUTC().parseDateTime("2099-12-31");
        }
        // selectDateTime is the start date moved forward by this month count, and only it sets the
        // first heading.
        int months = CalendarDateUtils.getIntervalMonths(startDate, dateTime);
        final DateTime selectDateTime = startDate.plusMonths(months);

        homeScheduleCalendarDateTv.setText(selectDateTime.toString(mContext.getString(R.string.home_hk_format_yy)));
        nCalendarLayout.setOnMonthCalendarChangedListener(new OnMonthCalendarChangedListener() {
            @Override
            public void onMonthCalendarChanged(DateTime dateTime) {
                // 日历月份改变事件
                homeScheduleCalendarDateTv.setText(dateTime.toString(mContext.getString(R.string.home_hk_format_yy)));
                // This must be stored before the child fragment and dot lookups below, because
                // they read it.
                mCurrentSelectDateTime = dateTime;

                if (fragment != null) {
                    //参数变的话刷新课程列表
                    ((CalendarChildFragment) fragment).setParm(mCurrentSelectDateTime);
                } else {
                    fragment = CalendarChildFragment.getInstance(mCurrentSelectDateTime);
                }
                // Cached dots for the five-month window are drawn at once, before any missing
                // months are fetched. An empty window leaves the previous dots in place.
                if (mSchedluePointMap != null) {
                    List<String> pointList = getNearMonthPointData();
                    if (pointList != null && pointList.size() > 0) {
                        nCalendarLayout.setPoint(pointList);
                    }
                }
                //加载当前月及前后月份的小点数据
                getSchedluePointData();
                ((CalendarChildFragment) fragment).setOnNextClickListener(new CalendarChildFragment.onNextClickListener() {

                    // This listener is set again on every month change, so the count is taken from
                    // the month passed to that change, up to the tapped day.
                    @Override
                    public void click(String day) {
                        //跳转到指定日期所在的月份
                        int months = CalendarDateUtils.getIntervalMonths(dateTime, new DateTime(day));
                        nCalendarLayout.jump(months, day);
                    }
                });
                // The container is replaced on every change. commitAllowingStateLoss keeps the
                // commit from throwing after the fragment's state has been saved.
                CalendarFragment.this.getFragmentManager()
                        //替换这里的内容
                        .beginTransaction()
                        .replace(R.id.home_schedule_class_f, fragment)
                        .commitAllowingStateLoss();
            }

            @Override
            public void onMonthCalendarClickChanged(DateTime dateTime) {
                new DateTime().dayOfMonth().compareTo(dateTime);
            }
        });
        homeScheduleCalendarDayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click tracking runs first. When MethodAgent.trackSwitch is set, the click stops
                // there and the calendar does not move.
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) return;
                nCalendarLayout.toToday();
            }
        });


    }

    //获得当前月前后两个月内的小红点数据
    public List<String> getNearMonthPointData() {
        // Joins dots for the months one and two after, the current month, then one and two before.
        // Missing or empty months are skipped and duplicates are kept. mCurrentSelectDateTime is
        // read without a null check, so callers set it first.
        List<String> point = new ArrayList<>();

        if (mSchedluePointMap != null) {
            List<String> lastpoint1 = mSchedluePointMap.get(mCurrentSelectDateTime.plusMonths(1).toString(yyyyM));
            List<String> lastpoint2 = mSchedluePointMap.get(mCurrentSelectDateTime.plusMonths(2).toString(yyyyM));
            List<String> currpoint = mSchedluePointMap.get(mCurrentSelectDateTime.toString(yyyyM));
            List<String> nextpoint = mSchedluePointMap.get(mCurrentSelectDateTime.plusMonths(-1).toString(yyyyM));
            List<String> nextpoint2 = mSchedluePointMap.get(mCurrentSelectDateTime.plusMonths(-2).toString(yyyyM));

            if (lastpoint1 != null && lastpoint1.size() > 0) {
                point.addAll(lastpoint1);
            }
            if (lastpoint2 != null && lastpoint2.size() > 0) {
                point.addAll(lastpoint2);
            }
            if (currpoint != null && currpoint.size() > 0) {
                point.addAll(currpoint);
            }
            if (nextpoint != null && nextpoint.size() > 0) {
                point.addAll(nextpoint);
            }
            if (nextpoint2 != null && nextpoint2.size() > 0) {
                point.addAll(nextpoint2);
            }
        }
        return point;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * These loading and state callbacks are empty, so the presenter's loading signals change
     * nothing on this screen.
     */
    @Override
    public void delayHideLoadingDialog() {

    }

    @Override
    public void delayShowLoadingDialog(long delay) {

    }

    @Override
    public void delayShowLoadingDialog(String msg, long delay) {

    }

    @Override
    public void delayShowLoadingDialogNoBack(String msg, long delay) {

    }

    @Override
    public void delayStateMain() {

    }

    @Override
    public void delayStateLoading(long delay) {

    }

    @Override
    public void delayStateLoading(String msg, long delay) {

    }

    @Override
    public void onGetScheduleTagInfoSucc(List<String> scheduleTagList, String time) {
        // A null result is stored as an empty list, so that month counts as loaded and is not
        // requested again.
        if (mSchedluePointMap != null) {
            if (scheduleTagList == null) {
                scheduleTagList = new ArrayList<>();
            }
            mSchedluePointMap.put(time, scheduleTagList);
            if (null != mCurrentSelectDateTime) {
                try {
                    // The month key is parsed back to a date so its distance from the selected
                    // month can be measured.
                    DateTime dateTime = DateTime.parse(time, DateTimeFormat.forPattern("yyyyM"));
                    int months = CalendarDateUtils.getIntervalMonths(mCurrentSelectDateTime, dateTime);
                    // Only replies for the previous, current or next month, that is a distance of
                    // -1, 0 or 1, redraw the dots. Any other reply is just cached.
                    if (Math.abs(months) < 2) {
                        LogUtil.d("updateCity " + time);
                        if (mSchedluePointMap != null) {
                            List<String> pointList = getNearMonthPointData();
                            if (pointList != null && pointList.size() > 0) {
                                nCalendarLayout.setPoint(pointList);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A parse or interval error is only printed. The cache entry stored above
                    // stays.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onGetScheduleTagInfoFailed(String start, String end, String time, boolean isRetry) {
        // The retry is sent with isRetry true, so a second failure stops here. Nothing is cached,
        // so a later month change asks again.
        if (!isRetry) {
            mPresenter.getScheduleTagInfo(getContext(), start, end, time, true);
        }
    }
}
