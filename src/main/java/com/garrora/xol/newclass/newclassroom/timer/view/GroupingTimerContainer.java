/*
 * Shows how long the current group discussion has run, as a "讨论时长 mm:ss" label over the
 * course-ware area. After setBaseVM, sticky LiveDataBus events drive it: a start or enter event
 * seeds the seconds since the discussion timestamp on the synced clock and starts a one-second
 * AbTimerTask, while a stop event or any anim event stops it and hides the label. Each tick goes
 * through TimerHandler to refresh, which adds one second and redraws. Detaching stops a running
 * timer, and the next attach recomputes the time and restarts it.
 */
package com.garrora.xol.newclass.newclassroom.timer.view;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatDiscussModel;
import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;
import com.garrora.xol.newclass.splitclassroom.BaseLiveClassActivity;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.AbTimerTask;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class GroupingTimerContainer extends FrameLayout {
    private View mRootView;
    private TextView text_group_time;
    private static final long TIMER_MAXIMUM_TIMING_TIME = 359999;

    private boolean isTimeViewResized = false;
    /**
     * Elapsed seconds; seeded from the event timestamp, advanced once per tick, reset to 0 by
     * stopTimer.
     */
    private long mCurrentTime;
    private boolean mIsStart = false;
    private AbTimerTask mTimerTask;
    private static final long SECOND_DIVISOR_TO_MINUTE = 60;
    private Handler mHandler;
    private final static Handler handler = new Handler();
    private BaseClassVM baseClassVM;
    private CourseWareViewModel courseWareViewModel;
    private BaseLiveClassActivity activity;
    /**
     * Set when a detach stopped a running timer, so the next attach starts it again.
     */
    private boolean restartOnAttach;

    public GroupingTimerContainer(@NonNull Context context) {
        this(context, null);
    }

    public GroupingTimerContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupingTimerContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The no-argument Handler constructor binds to the looper of the thread building the view,
        // so refresh runs there.
        mHandler = new TimerHandler(this);
        initView(context);
    }

    private void initView(Context context) {
        if (context instanceof BaseLiveClassActivity) {
            activity = (BaseLiveClassActivity) context;
        }
        // Inflated without a parent and then added, so the layout root's own layout_ attributes
        // from XML are not applied; the course-ware observer sets its size later.
        mRootView = inflate(getContext(), R.layout.online_xolsc_group_view_timer, null);
        text_group_time = mRootView.findViewById(R.id.text_group_time);
        text_group_time.setVisibility(INVISIBLE);
        if (TextUtils.equals(OnlineApplication.TERMINAL, "pad")) {
            text_group_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            text_group_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        addView(mRootView);
    }

    public void setBaseVM(BaseClassVM baseClassVM) {
        this.baseClassVM = baseClassVM;
        // Without a BaseLiveClassActivity context there is no lifecycle owner, so only the model
        // is stored. Each further call registers another set of observers.
        if (activity == null) {
            return;
        }
        baseClassVM.getCourseWarePosLiveData().observe(activity,
                new Observer<RectF>() {
                    @Override
                    public void onChanged(RectF rectF) {
                        // Sizes the root to the course-ware rect, e.g. left 100.5 and right 900.9
                        // give width 800 after the int cast.
                        LayoutParams layoutParams = new LayoutParams((int) (rectF.right - rectF.left), (int) (rectF.bottom - rectF.top));
                        mRootView.setLayoutParams(layoutParams);
                        requestLayout();
                    }
                });
        initLiveData();
    }

    public void setBaseVM(CourseWareViewModel courseWareViewModel) {
        this.courseWareViewModel = courseWareViewModel;
        if (activity == null) {
            return;
        }
        courseWareViewModel.getCourseWarePosLiveData().observe(activity,
                new Observer<RectF>() {
                    @Override
                    public void onChanged(RectF rectF) {
                        LayoutParams layoutParams = new LayoutParams((int) (rectF.right - rectF.left), (int) (rectF.bottom - rectF.top));
                        mRootView.setLayoutParams(layoutParams);
                        requestLayout();
                    }
                });
        initLiveData();
    }

    private void initLiveData() {

        LiveDataBus.get().withSticky("group_enter_time_event", SeatDiscussModel.class)
                .observe(activity, discussModel -> {
                    LogUtil.e(" 收到 GROUP_ENTER_TIME_EVENT =" + discussModel.toString());
                    // A start action or an entering model begins counting; anything else stops and
                    // hides the timer.
                    if (CourseMode.isStartGroupDiscussAction(discussModel.action) || discussModel.isEnter()) {
                        long milSec = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() - discussModel.timestamp;
                        // Any positive difference counts as elapsed time, and zero or negative
                        // differences give 0. E.g. now 75,500 ms and timestamp 10,000 ms give
                        // 65,500 ms, stored as 65 s and shown as 01:05.
                        if (milSec - 0.01 >= 0) {
                            mCurrentTime = milSec / 1000;   //单位s
                        } else {
                            mCurrentTime = 0;
                        }
                        // startTimer does nothing when already running, so a repeated event only
                        // resets mCurrentTime; updateTimer shows the value at once instead of
                        // after the first tick.
                        startTimer();
                        updateTimer();
                        text_group_time.setVisibility(VISIBLE);
                        LiveDataBus.get().withSticky(
                                "group_enter_press_event", SeatDiscussModel.class).setValue(discussModel);
                    } else {
                        stopTimer();
                        text_group_time.setVisibility(GONE);
                    }
                });

        // Any value on this channel, true or false, stops and hides the timer.
        LiveDataBus.get().withSticky("group_enter_anim_event", Boolean.class)
                .observe(activity, isAnimStart -> {
                    stopTimer();
                    if (text_group_time != null) {
                        text_group_time.setVisibility(GONE);
                    }
                });
    }

    public void reSizeTimeView() {
        // Repositioning happens once per start: startTimer clears the flag and updateTimer sets it
        // after its first call.
        if (isTimeViewResized) {
            return;
        }
        // Posted so getWidth is read later rather than during updateTimer. E.g. root width 1000
        // px, label 200 px and 24 dp = 48 px give leftMargin 752 and topMargin 48, placing the
        // label 24 dp from the top-right corner.
        text_group_time.post(new Runnable() {
            @Override
            public void run() {
                float x, y;
                x = mRootView.getLayoutParams().width - text_group_time.getWidth() - dp2px(24);
                y = dp2px(24);
                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = (int) x;
                layoutParams.topMargin = (int) y;
                text_group_time.setLayoutParams(layoutParams);
                requestLayout();
            }
        });
    }

    public void startTimer() {
        if (mIsStart) {
            return;
        }
        isTimeViewResized = false;
        // The task is built once and reused until stopTimer cancels it and clears the reference.
        // Its run only posts message 0, so refresh and all view changes happen on mHandler's
        // thread.
        if (mTimerTask == null) {
            mTimerTask = new AbTimerTask(AbTimerTask.TimerTaskType.TIMER,
                    1000, 1000,
                    TimeUnit.MILLISECONDS) {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(0);
                }
            };
        }
        mIsStart = true;
        AppTaskServiceMan.getInstance().getTimerService().scheduleTimerTask(mTimerTask);
    }

    private void refresh() {
        mCurrentTime += 1;
        // Passing 359999 stops the timer, which also resets the count to 0; the label keeps its
        // last text.
        if (mCurrentTime > TIMER_MAXIMUM_TIMING_TIME) {
            stopTimer();
        } else {
            updateTimer();
        }
    }


    private void updateTimer() {
        long time = mCurrentTime;
        // Minutes are not wrapped into hours: 125 s gives 02:05, while 6000 s gives minute 100,
        // minuteTen 10 and minuteOne 0, so the text reads 100:00.
        long minute = time / SECOND_DIVISOR_TO_MINUTE;
        long second = time % SECOND_DIVISOR_TO_MINUTE;

        long minuteTen = minute / 10;
        long minuteOne = minute % 10;
        long secondTen = second / 10;
        long secondOne = second % 10;
        text_group_time.setText("讨论时长 " + minuteTen + minuteOne + ":" + secondTen + secondOne);
        reSizeTimeView();
        isTimeViewResized = true;
    }

    private void stopTimer() {
        // Cleared even when nothing is running, so any explicit stop cancels a pending restart;
        // onDetachedFromWindow sets it again afterwards.
        restartOnAttach = false;
        if (!mIsStart)
            return;
        mCurrentTime = 0;
        if (mTimerTask != null) {
            AppTaskServiceMan.getInstance().getTimerService().cancel(mTimerTask);
            mTimerTask = null;
            mIsStart = false;
        }
        if (mHandler != null) {
            // Drops ticks already queued, so no refresh runs after the stop and the count stays at
            // 0.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SeatDiscussModel discussModel = LiveDataBus.get().withSticky("group_enter_time_event", SeatDiscussModel.class).getValue();
        if (restartOnAttach && discussModel != null && discussModel.timestamp != null) {
            // Counts again from the discussion start, so the time spent detached is included.
            long milSec = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() - discussModel.timestamp;
            // Zero or negative gives 0; otherwise whole seconds, e.g. 3,599,999 ms gives 3599 s.
            mCurrentTime = milSec > 0 ? milSec / 1000 : 0;
            startTimer();
            updateTimer();
        }
        restartOnAttach = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Read before stopTimer, which clears mIsStart and restartOnAttach, so the flag has to be
        // set after it.
        boolean wasStarted = mIsStart;
        stopTimer();
        restartOnAttach = wasStarted;
    }

    protected int dp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources()
                .getDisplayMetrics());
    }

    static class TimerHandler extends Handler {
        /**
         * Weak, so queued tick messages do not keep a detached view alive; ticks for a collected
         * view are ignored.
         */
        WeakReference<GroupingTimerContainer> timerView;

        public TimerHandler(GroupingTimerContainer timerView) {
            this.timerView = new WeakReference<>(timerView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (timerView != null && timerView.get() != null) {
                timerView.get().refresh();
            }
        }
    }
}
