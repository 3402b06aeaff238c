/*
 * Shows a calendar of future classes and the class list for the selected day. The intent's JSON is
 * parsed into futureClassInfo before super.onCreate, so the view setup and listener hooks, which
 * return early when it is null, can rely on it. Calendar callbacks build a first-of-month key and
 * ask the presenter for that month's date marks and class list; its callbacks, getDateListResult
 * and getClassListResult, cache each result under that key so later visits replay it without a
 * request. Touch dispatch scrolls the root view to tuck the month header away and fades the
 * toolbar title in or out to match.
 */
package com.elbevio.classroom.mvp.schedule.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.DateUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.web.utils.JsonUtils;
import com.elbevio.business.widget.calendar.calendar.ClassCalendar;
import com.elbevio.business.widget.calendar.enumeration.CalendarState;
import com.elbevio.business.widget.calendar.enumeration.CheckModel;
import com.elbevio.business.widget.calendar.listener.OnClickDisableDateListener;
import com.elbevio.business.widget.calendar.painter.InnerPainter;
import com.elbevio.business.widget.calendar.utils.CalendarUtil;
import com.elbevio.classroom.R;
import com.elbevio.classroom.mvp.schedule.model.DateListRequestBean;
import com.elbevio.classroom.mvp.schedule.model.DateListResponseBean;
import com.elbevio.classroom.mvp.schedule.model.FutureClassInfo;
import com.elbevio.classroom.mvp.schedule.model.FutureClassListRequestBean;
import com.elbevio.classroom.mvp.schedule.presenter.FutureScheduleContract;
import com.elbevio.classroom.mvp.schedule.presenter.FutureSchedulePresenter;
import com.elbevio.classroom.view.EmptyOrErrorView;
import com.elbevio.classroom.view.SimpleClassItemView;
import com.elbevio.classroom.view.inter.IItemSimple;
import com.elbevio.classroom.view.model.ClassSimpleChildModel;
import com.elbevio.classroom.view.model.ClassSimpleModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

/**
 * 未来课程表页面
 */
public class FutureClassScheduleActivity extends BaseMvpActivity<FutureSchedulePresenter> implements FutureScheduleContract.View {
    public static final String TAG = FutureClassScheduleActivity.class.getSimpleName();

    /**
     * Empty-state codes read only by setEmptyStatus; the numbers matter only as its switch labels.
     */
    public static final int COURSE_EMPTY = 0;

    public static final int COURSE_NET_ERROR = 2;//无网络

    private TextView mTvMothDay;

    private ImageView mIvLeft;

    private ImageView mIvRight;

    private EmptyOrErrorView mLlEmpty;

    private View mMonthTitleLayout;

    private View mRootView;

    private ClassCalendar classCalendar;

    private TextView tvNotice;

    private SimpleClassItemView itemView;

    private TextView mTvToday;

    /**
     * Currently selected day, updated by calendar callbacks only when they supply a date;
     * getClassListResult and getClassSimpleChildModel read it to choose whose classes to show.
     */
    private LocalDate mLocalDate;

    /**
     * Cache key and request start date, built as year + "-" + month + "-01" from int values with
     * no zero padding, so 2030 and 5 give "2030-5-01".
     */
    private String mSelectedYearAndMonth;

    /**
     * ARGB color of the toolbar title; the animations change only its top alpha byte between 0 and
     * 255 and keep the RGB bits.
     */
    private int mTitleColor;

    /**
     * Coordinates of the previous dispatched touch event, so each MOVE is measured against the one
     * before it.
     */
    private float mLastY = 0;
    private float mLastX = 0;

    /**
     * Read on the first dispatched touch rather than in initView, because a view's height is still
     * 0 before it has been laid out.
     */
    private int mMonthTitleHeight = 0;

    private FutureClassInfo futureClassInfo;//上个界面传递的数据

    private InnerPainter innerPainter;

    /**
     * Date-list results keyed by the first-of-month string; nothing shown here removes entries, so
     * a month is fetched once per screen instance.
     */
    private final Map<String, DateListResponseBean> dateCache = new HashMap<>();

    /**
     * Marks from the previous date-list result only; each new result is painted together with
     * these and then replaces them.
     */
    List<String> lastPoints = new ArrayList<>();//非冲突的打点数据
    List<String> lastConflictPoints = new ArrayList<>();//冲突的打点数据

    /**
     * Class-list results keyed by the same first-of-month string as dateCache.
     */
    private final Map<String, ArrayList<ClassSimpleModel>> classCache = new HashMap<>();

    @Override
    protected int getLayout() {
        return R.layout.classroom_activity_future_class_schedule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Parsing runs before super.onCreate so futureClassInfo exists before the base setup and
        // before the page-start tracking below.
        if (!checkIntentParams()) {
            // super.onCreate is still required; the screen then closes without building its views.
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        // The second flag is true when classInfo is non-empty, which trackPageStartWithExtraData
        // ranks below the conflict flag.
        trackPageStartWithExtraData(futureClassInfo.conflict, futureClassInfo.classInfo != null && futureClassInfo.classInfo.size() > 0);
        super.onCreate(savedInstanceState);
    }

    /**
     * @return true 表示数据正常; false表示数据异常, 不能继续显示
     */
    private boolean checkIntentParams() {
        String futureClassInfoStr = getIntent().getStringExtra("futureClassInfo");
        // A null result (unparseable or absent extra) makes onCreate finish the screen.
        futureClassInfo = (FutureClassInfo) JsonUtils.parseJson(futureClassInfoStr, FutureClassInfo.class);
        LogUtil.i(TAG, "futureClassInfo=" + futureClassInfo);
        if (futureClassInfo == null) {
            return false;
        }
        // With no conflict, or a conflict that has an empty date, the jump target becomes today,
        // so initCalendar and the left-arrow check always get a date string.
        if (!futureClassInfo.conflict || TextUtils.isEmpty(futureClassInfo.conflictDate)) {
            futureClassInfo.conflictDate = LocalDate.now().toString("yyyy-MM-dd");//如果conflict为false, 则conflictDate应该为今日
        }
        return true;
    }

    @Override
    protected void initEventAndData() {
        if (futureClassInfo == null) {
            return;
        }
        setFullScreen(false);
        setToolbarLineVisibly(View.GONE);
        initView();
    }

    private void initView() {
        mTvMothDay = findViewById(R.id.class_time_text);
        mIvLeft = findViewById(R.id.iv_month_pre);
        mIvRight = findViewById(R.id.iv_month_next);
        classCalendar = findViewById(R.id.ncalendar_layout);
        itemView = findViewById(R.id.simple_course_info);
        mLlEmpty = findViewById(R.id.class_empty_layout);
        mMonthTitleLayout = findViewById(R.id.class_title_layout);

        mRootView = findViewById(R.id.rootView);
        tvNotice = findViewById(R.id.tvNotice);
        mTvToday = findViewById(R.id.iv_month_today_tv);
        // The calendar cannot go back before today's month, so the previous-month arrow starts
        // disabled when the target date is in the current month.
        mIvLeft.setEnabled(!CalendarUtil.isCurrentMonth(futureClassInfo.conflictDate));

        mTitleColor = getBaseContext().getResources().getColor(R.color.COLOR_0F1114);
        // Clearing the alpha byte keeps the RGB, e.g. 0xFF123456 becomes 0x00123456, so the title
        // starts invisible until the header is scrolled away.
        mTitleColor = mTitleColor & 0x00ffffff;//设置为全透明
        setTitleTextColor(mTitleColor);

        itemView.setItemBackgroundResource(R.drawable.classroom_shape_solid_ffffff_stroke_f0f0f0_corners_8);

        initCalendar();
    }

    private void initCalendar() {
        //Painter
        innerPainter = (InnerPainter) classCalendar.getCalendarPainter();

        // Initial header text for the current month; the calendar listener overwrites it once the
        // calendar reports its page.
        String time = DateUtil.formatTime(System.currentTimeMillis(), DateUtil.yearMonthFormat);
        mTvMothDay.setText(time);
        setTitle(time);
        Map<String, String> solarReplaceMap = new HashMap<>();
        // Today's date string maps to a text label that the painter draws in place of the day
        // number.
        solarReplaceMap.put(DateUtil.formatTime(System.currentTimeMillis(), DateUtil.dateFormat),
                getResources().getString(R.string.classroom_today_single));//今天的日期替换为文字
        innerPainter.setReplaceSolarStr(solarReplaceMap);

        //Calendar
        classCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        // Days before today or after the end date fall outside the interval and cannot be
        // selected.
        classCalendar.setDateInterval(CalendarUtil.getTodayDate().toString("yyyy-MM-dd"), "2099-12-31");
        classCalendar.setDefaultCheckedFirstDate(true);

        // A one-element array gives the lambda a mutable flag, so the jump happens at most once;
        // post defers it until the current setup code has returned.
        boolean[] hasJumpDate = new boolean[]{true};
        classCalendar.post(() -> {
            if (hasJumpDate[0]) {
                classCalendar.jumpDate(futureClassInfo.conflictDate);
                hasJumpDate[0] = false;
            }
        });
    }

    @Override
    protected void setListener() {
        if (futureClassInfo == null) {
            return;
        }
        // In week state an arrow first expands the calendar to month state instead of paging.
        mIvLeft.setOnClickListener(view -> {
            if (classCalendar.getCalendarState() == CalendarState.WEEK) {
                classCalendar.toMonth();
            } else {
                classCalendar.toLastPager();
            }
            trackSwitchMonth(true);
        });
        mIvRight.setOnClickListener(view -> {
            if (classCalendar.getCalendarState() == CalendarState.WEEK) {
                classCalendar.toMonth();
            } else {
                classCalendar.toNextPager();
            }
            trackSwitchMonth(false);
        });
        mTvToday.setOnClickListener(view -> {
            // Tapping "today" while today is already selected does nothing, which avoids a
            // redundant API callback and reload.
            if (CalendarUtil.isToday(mLocalDate)) {
                return;
            }
            classCalendar.toToday();
        });

        // Every calendar change recomputes the month key first, so each branch below and the title
        // update use the page the calendar now shows.
        classCalendar.setOnCalendarChangedListener((baseCalendar, year, month, localDate, behavior) -> {
            mSelectedYearAndMonth = year + "-" + month + "-01";
            switch (behavior) {
                case INITIALIZE:
                    if (localDate != null) {
                        mLocalDate = localDate;
                    }
                    break;
                // Paging loads both the date marks and the class list, from cache when present.
                case PAGE:
                    if (localDate != null) {
                        mLocalDate = localDate;
                    }
                    requestDateList(mSelectedYearAndMonth);
                    requestClassList(mSelectedYearAndMonth, "page");
                    LocalDate currentDate = LocalDate.now();
                    // The arrow is disabled only when the new page is the current month of the
                    // current year.
                    mIvLeft.setEnabled(currentDate.getMonthOfYear() == month && currentDate.getYear() == year ? false : true);
                    break;
                // A tap inside the shown month reloads only the class list, since that month's
                // marks are already painted.
                case CLICK://点击
                    if (localDate != null) {
                        mLocalDate = localDate;
                    }
                    requestClassList(mSelectedYearAndMonth, "click");
                    break;
                case API:
                    // Nothing is loaded when an API change supplies no date.
                    if (localDate != null) {//代码跳转日期, 如初始化跳转或点击"今天"
                        mLocalDate = localDate;

                        requestDateList(mSelectedYearAndMonth);
                        requestClassList(mSelectedYearAndMonth, "init");
                        currentDate = LocalDate.now();
                        mIvLeft.setEnabled(currentDate.getMonthOfYear() == month && currentDate.getYear() == year ? false : true);
                    }
                    break;
                default:
                    break;
            }

            // An empty listener is set on every change, so taps on dates outside the interval have
            // no effect here.
            classCalendar.setOnClickDisableDateListener(new OnClickDisableDateListener() {
                @Override
                public void onClickDisableDate(LocalDate date) {

                }
            });

            // Converts the key back to a timestamp and reformats it as year and month for both the
            // header and the toolbar title.
            String time = DateUtil.formatTime(DateUtil.stringToLongMs(mSelectedYearAndMonth, DateUtil.dateFormat), DateUtil.yearMonthFormat);
            mTvMothDay.setText(time);
            setTitle(time);
        });

        itemView.setItemSimple(new IItemSimple() {
            @Override
            public void click(ClassSimpleChildModel classSimpleChildModel) {
                if (classSimpleChildModel != null) {
                    ClassSimpleChildModel.UserInfo userInfo = classSimpleChildModel.userInfo;
                }
            }
        });
    }

    @Override
    protected FutureSchedulePresenter initInject() {
        return new FutureSchedulePresenter(this);
    }

    /**
     * 设置不同的空状态
     */
    private void setEmptyStatus(int code, boolean isSpecial) {
        switch (code) {
            case COURSE_EMPTY:
                itemView.setData(new ArrayList<>());
                if (isSpecial) {
                    mLlEmpty.setVisibility(View.GONE);
                    itemView.setVisibility(View.GONE);
                } else {
                    mLlEmpty.setVisibility(View.VISIBLE);
                    itemView.setVisibility(View.GONE);
                }
                mLlEmpty.setEmptyNotWitBtn(R.mipmap.classroom_icon_empty, getResources().getString(R.string.classroom_today_no_course));
                break;
            case COURSE_NET_ERROR://无网络
                mLlEmpty.setVisibility(View.VISIBLE);
                itemView.setVisibility(View.GONE);
                // Retry requests both lists again for whatever month key is current at the time of
                // the tap.
                mLlEmpty.setNetError(v -> {
                    requestDateList(mSelectedYearAndMonth);
                    requestClassList(mSelectedYearAndMonth, "neterror");
                });
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Vertical-dominant moves go to tryMoveMonthTitle, and a consumed move never reaches the
        // child views. On release a half-hidden header snaps to the nearer end: with a height of
        // 120, a scroll of 50 returns to 0 and a scroll of 70 goes to 120.
        if (mMonthTitleHeight == 0) {
            mMonthTitleHeight = mMonthTitleLayout.getHeight();
        }
        int scrollY = mRootView.getScrollY();
        boolean consume = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float vy = ev.getY() - mLastY;
                float vx = ev.getX() - mLastX;
                if ((Math.abs(vy) > Math.abs(vx))) {
                    consume = tryMoveMonthTitle(ev.getY() - mLastY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (scrollY > 0 && scrollY < mMonthTitleHeight) {
                    if (scrollY < mMonthTitleHeight / 2) {
                        smoothScrollY(scrollY, 0);
                    } else {
                        smoothScrollY(scrollY, mMonthTitleHeight);
                    }
                } else if (scrollY == 0) {
                    setTitleTextColor(mTitleColor & 0x00ffffff);
                } else {
                    setTitleTextColor(mTitleColor);
                }
                break;
            default:
                break;
        }

        // Stored after every action, DOWN included, so the first MOVE measures from the touch-down
        // point.
        mLastY = ev.getY();
        mLastX = ev.getX();
        if (consume) {
            return true;
        }

        if (super.dispatchTouchEvent(ev)) {
            return true;
        }
        return false;
    }

    /**
     * 根据竖直滑动距离移动月标题
     *
     * @return true 表示已消费该事件
     */
    private boolean tryMoveMonthTitle(float dy) {
        // Up-drags scroll the root view until the header is hidden, clamped to its height: with a
        // height of 120, scrollY 100 and dy -50 it scrolls by 20 and fades the title in.
        // Down-drags act only in month mode and stop at 0: with scrollY 30 and dy 50 it scrolls by
        // -30 and fades the title out. Returning false leaves the event to the children.
        int scrollY = mRootView.getScrollY();
        if (dy < 0 && scrollY < mMonthTitleHeight) {//up
            if (-dy + scrollY > mMonthTitleHeight) {
                mRootView.scrollBy(0, mMonthTitleHeight - scrollY);
            } else {
                mRootView.scrollBy(0, (int) -dy);
            }
            if (-dy + scrollY >= mMonthTitleHeight) {
                showTitleAnim();
            }
            return true;
        } else if (dy >= 0 && scrollY > 0) {//down
            if (classCalendar.isInMonthMode()) {
                if (dy > scrollY) {
                    mRootView.scrollBy(0, -(scrollY));
                } else {
                    mRootView.scrollBy(0, -((int) dy));
                }
                if (dy >= scrollY) {
                    hideTitleAnim();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 平滑滚动到目标位置
     */
    private void smoothScrollY(int from, int to) {
        // Runs a 200 ms animation from the current scroll to the target and fades the title to
        // match the end position.
        ValueAnimator va = ValueAnimator.ofInt(from, to).setDuration(200);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // scrollBy is relative, so each frame scrolls by the change since the last frame,
            // starting from the given origin.
            private int mLastY = from;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int curY = (int) animation.getAnimatedValue();
                int dy = curY - mLastY;
                mLastY = curY;
                mRootView.scrollBy(0, dy);
            }
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Any positive target means the header ended up hidden, which calls for the
                // visible title.
                if (to > 0) {
                    showTitleAnim();
                } else {
                    hideTitleAnim();
                }
            }
        });
        va.start();
    }

    /**
     * 展示标题栏透明退色效果
     */
    private void showTitleAnim() {
        // Returns early when the title is already opaque; otherwise it animates alpha from 0 to
        // 255 over 300 ms and forces full opacity at the end.
        int curTitleAlpha = Color.alpha(mTitleColor);
        if (curTitleAlpha == 255) {
            return;
        }
        ValueAnimator va = ValueAnimator.ofInt(0, 255).setDuration(300);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int alpha = (int) animation.getAnimatedValue();
                // The alpha goes into the top byte and the RGB bits stay, e.g. alpha 128 gives
                // 0x80 followed by the title's RGB.
                mTitleColor = (alpha << 24) | (mTitleColor & 0x00ffffff);
                setTitleTextColor(mTitleColor);
            }
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mTitleColor = mTitleColor | 0xff000000;
                setTitleTextColor(mTitleColor);
            }
        });
        va.start();
    }

    /**
     * 隐藏标题栏透明退色效果
     */
    private void hideTitleAnim() {
        // Mirror of showTitleAnim: returns early when the title is already transparent, animates
        // alpha from 255 to 0, and clears the alpha byte at the end.
        int curTitleAlpha = Color.alpha(mTitleColor);
        if (curTitleAlpha == 0) {
            return;
        }
        ValueAnimator va = ValueAnimator.ofInt(255, 0).setDuration(300);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int alpha = (int) animation.getAnimatedValue();
                mTitleColor = (alpha << 24) | (mTitleColor & 0x00ffffff);
                setTitleTextColor(mTitleColor);
            }
        });

        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mTitleColor = mTitleColor & 0x00ffffff;
                setTitleTextColor(mTitleColor);
            }
        });
        va.start();
    }

    /**
     * A cache hit replays the stored result synchronously as a success; otherwise the request is
     * built from the intent data and the presenter delivers getDateListResult later.
     */
    public void requestDateList(String startDate) {
        DateListResponseBean cacheDateListResponseBean = dateCache.get(startDate);
        LogUtil.e(TAG, "requestDateList, cached=" + (cacheDateListResponseBean != null));
        if (cacheDateListResponseBean != null) {
            getDateListResult(true, cacheDateListResponseBean, startDate);
            return;
        }

        DateListRequestBean bean = new DateListRequestBean();
        bean.fromType = futureClassInfo.fromType;
        bean.classInfo = futureClassInfo.classInfo;
        bean.registerId = futureClassInfo.registerId;
        mPresenter.getDateList(bean, startDate);
    }

    /**
     * A cache hit replays the stored list with the same origin tag. Only the network path shows
     * the loading dialog, which getClassListResult hides. The saved preference is split on commas,
     * so "a,b" becomes the list [a, b].
     */
    public void requestClassList(String startDate, String from) {
        ArrayList<ClassSimpleModel> cacheClassListResponseBean = classCache.get(startDate);
        LogUtil.i(TAG, "requestClassList, cached=" + (cacheClassListResponseBean != null));
        if (cacheClassListResponseBean != null) {
            getClassListResult(true, cacheClassListResponseBean, startDate, from);
            return;
        }
        showLoadingDialog();
        FutureClassListRequestBean bean = new FutureClassListRequestBean();
        bean.classInfo = futureClassInfo.classInfo;
        bean.originClassId = futureClassInfo.originClassId;
        bean.fromType = futureClassInfo.fromType;
        String studentUid = PreferenceUtil.getStr("schedule_student_item");
        if (!TextUtils.isEmpty(studentUid)) {
            bean.studentUidList = Arrays.asList(studentUid.split(","));
        }
        mPresenter.getClassList(bean, startDate, from);
    }

    @Override
    public void getDateListResult(boolean isSuccess, DateListResponseBean dateListResponseBean, String startDate) {
        // Failed or null results change nothing here. The painter check comes before caching, so a
        // result that arrives without a painter is not stored.
        if (isSuccess && dateListResponseBean != null) {
            if (innerPainter == null) {
                return;
            }

            //缓存数据
            dateCache.put(startDate, dateListResponseBean);

            List<String> resultList = new ArrayList<>();
            List<String> currentConflictList = new ArrayList<>();
            // A flag of 1 marks a conflicting day; any other value counts as an ordinary class
            // day.
            for (DateListResponseBean.ClassDate classDate : dateListResponseBean.classDateList) {
                if (classDate.conflictFlag == 1) {
                    currentConflictList.add(classDate.classDate);
                } else {
                    resultList.add(classDate.classDate);
                }
            }

            // The painter receives this month's marks plus the previous result's marks, so the
            // dots of the page paged away from remain drawn.
            List<String> tempPoints = new ArrayList(resultList);
            List<String> tempConflictPoints = new ArrayList(currentConflictList);
            tempPoints.addAll(lastPoints);//将之前的非冲突打点数据添加进来
            tempConflictPoints.addAll(lastConflictPoints);//将之前的冲突打点数据添加进来
            lastPoints = resultList;
            lastConflictPoints = currentConflictList;
            innerPainter.setPointList(tempPoints, tempConflictPoints);

            String remindText = dateListResponseBean.conflictRemind;
            String highlightWord = dateListResponseBean.highlightWord;//前后需各加一个空格

            // The first match of the highlight word is padded with a space on each side and
            // colored. With "Class X conflicts" and "X" at index 6, the text becomes "Class  X
            // conflicts" and the span covers 7 to 8, which is the "X". A word at index 0, or one
            // that is not found, leaves the text plain.
            if (!TextUtils.isEmpty(highlightWord)) {//接口返回的高亮字段,需要高亮显示
                int firstIndex = remindText.indexOf(highlightWord);
                int lastIndex = firstIndex + highlightWord.length();
                if (firstIndex > 0 && lastIndex > 0) {

                    String str = remindText.substring(0, firstIndex) + " " + highlightWord + " " + remindText.substring(lastIndex);
                    SpannableStringBuilder style = new SpannableStringBuilder(str);
                    int start = firstIndex + 1;
                    int end = lastIndex + 1;
                    style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.COLOR_FA9E00)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvNotice.setText(style);
                } else {
                    tvNotice.setText(remindText);
                }
            } else {
                tvNotice.setText(remindText);
            }
        }
    }

    @Override
    public void getClassListResult(boolean isSuccess, ArrayList<ClassSimpleModel> classSimpleModelList, String startDate, String from) {
        hideLoadingDialog();
        if (isSuccess && classSimpleModelList != null) {
            //缓存数据
            classCache.put(startDate, classSimpleModelList);

            if (mLocalDate != null && CalendarUtil.isEqualsMonth(mLocalDate, new LocalDate(startDate))) {
                List<ClassSimpleChildModel> childModelList = getClassSimpleChildModel(classSimpleModelList);
                if (childModelList.size() > 0) {
                    mLlEmpty.setVisibility(View.GONE);
                    itemView.setVisibility(View.VISIBLE);
                    itemView.setData(childModelList);
                } else {
                    setEmptyStatus(COURSE_EMPTY, false);
                }

                // The date-click event is sent only for tap-originated loads, and only when that
                // month's date marks are already cached, since its type needs their conflict
                // flags.
                if ("click".equals(from) && dateCache.get(startDate) != null) {
                    trackClickDateEvent(childModelList, dateCache.get(startDate).classDateList);
                }
            }
        } else {
            setEmptyStatus(COURSE_NET_ERROR, false);
        }
    }

    /**
     * Takes the conflict flag of the clicked day from the date list, the last match winning. The
     * type is 1 for an empty, conflict-free day, 2 for classes without a day conflict and 3 for
     * classes on a conflicting day; an empty day that is flagged as conflicting sends no type.
     * cla_id is a JSON array of class ids and num counts classes flagged as conflicting.
     */
    private void trackClickDateEvent(List<ClassSimpleChildModel> list, List<DateListResponseBean.ClassDate> dateList) {
        if (mLocalDate == null) {
            return;
        }
        String clickDate = mLocalDate.toString("yyyy-MM-dd");
        int conflictFlag = 0;
        for (DateListResponseBean.ClassDate classDate : dateList) {
            if (clickDate.equals(classDate.classDate)) {
                conflictFlag = classDate.conflictFlag;
            }
        }

        int conflictCount = 0;
        Map<String, Object> trackParams = new HashMap<>();
        if (list.size() == 0 && conflictFlag == 0) {
            trackParams.put("type", "1");
        } else if (list.size() > 0 && conflictFlag == 0) {
            trackParams.put("type", "2");
        } else if (list.size() > 0 && conflictFlag == 1) {
            trackParams.put("type", "3");
        }
        List<String> claTypes = new ArrayList<>();
        for (ClassSimpleChildModel childModel : list) {
            claTypes.add(childModel.classId);
            if (childModel.conflictFlag == 1) {
                conflictCount++;
            }
        }
        trackParams.put("cla_id", JsonUtils.toJsonString(claTypes));
        trackParams.put("num", conflictCount + "");
        TrackAgent.getInstance().track("view", "129-4071", trackParams);
        LogUtil.i(TAG, "trackClickDateEvent, 129-4071, params=" + trackParams);
    }

    /**
     * Returns the class list of the entry dated on the selected day, the last match winning, or an
     * empty list when no entry matches. Callers must ensure mLocalDate is non-null.
     */
    private List<ClassSimpleChildModel> getClassSimpleChildModel(ArrayList<ClassSimpleModel> classSimpleModelList) {
        List<ClassSimpleChildModel> childModelList = new ArrayList<>();
        for (ClassSimpleModel classSimpleModel : classSimpleModelList) {
            if (classSimpleModel.curriculumDate.equals(mLocalDate.toString("yyyy-MM-dd"))) {
                childModelList = classSimpleModel.curriculumList;
            }
        }

        return childModelList;
    }

    /**
     * The type is "1" for the previous-month arrow and "2" for the next-month arrow.
     */
    private void trackSwitchMonth(boolean isPre) {
        Map<String, Object> trackParams = new HashMap<>();
        if (isPre) {
            trackParams.put("type", "1");
        } else {
            trackParams.put("type", "2");
        }
        TrackAgent.getInstance().track("view", "129-4072", trackParams);
        LogUtil.i(TAG, "trackSwitchMonth, 129-4072, params=" + trackParams);
    }

    /**
     * The tip is "1" when there is a conflict, else "2" when the second flag is set, else "3".
     */
    private void trackPageStartWithExtraData(boolean isConflict, boolean hasClassInToday) {
        Map<String, Object> trackParams = new HashMap<>();
        if (isConflict) {
            trackParams.put("tip", "1");
        } else if (hasClassInToday) {
            trackParams.put("tip", "2");
        } else {
            trackParams.put("tip", "3");
        }
        TrackAgent.getInstance().trackPageStartWithExtraData(this, trackParams);
        LogUtil.i(TAG, "trackPageStartWithExtraData, params=" + trackParams);
    }
}
