/*
 * Places and runs a classroom timer over the courseware area, driven by timer actions and
 * courseware bounds that a shared view model publishes. A TimerView is created centred and
 * invisible; a timer action then starts, stops, moves, recovers or extends it. Server window
 * coordinates are scaled by the ratio of the student's courseware rect to the courseware's own
 * width and height. A Handler schedules a closing stop, and numeric timer ids make older messages
 * unable to override a newer running timer. Observers are registered forever while the view lives
 * and are removed on detach.
 */
package com.garrora.xol.newclass.newclassroom.timer.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.timer.model.CoursewareInfo;
import com.garrora.xol.newclass.newclassroom.timer.model.TimerAction;
import com.garrora.xol.newclass.newclassroom.timer.model.TimerInfo;
import com.garrora.xol.newclass.newclassroom.timer.model.Window;
import com.garrora.xol.newclass.newclassroom.timer.utils.TimerLogUtil;
import com.garrora.xol.newclass.newclassroom.timer.viewmodel.TimerViewViewModel;
import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;
import com.garrora.xol.newclass.splitclassroom.BaseLiveClassActivity;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;

public class TimerToolContainer extends FrameLayout {

    private TimerView mTimerView;
    /**
     * Grace period, in milliseconds, that the timer stays shown after its countdown ends before it
     * is stopped and hidden.
     */
    private static final long DELAY_CLOSE_TIME = 10 * 1000;

    private TimerViewViewModel mViewModel;
    /**
     * Student-side courseware bounds in this view's pixels; null until the first rect arrives, and
     * sizing, moving and re-centring all skip while it is null.
     */
    private RectF mCourseWareRect;
    /**
     * Bound to the looper of the thread that builds the view; it holds only the delayed close
     * stops, so clearing all its callbacks cancels any pending close.
     */
    private Handler mHandler = new Handler();
    private BaseLiveClassActivity activity;

    public TimerToolContainer(Context context) {
        this(context, null);
    }

    public TimerToolContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerToolContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The view model is shared per activity, so this only wires up when the context is the live
     * class activity itself; otherwise the timer view exists but never receives actions.
     */
    private void initView(Context context) {
        if (context instanceof BaseLiveClassActivity) {
            activity = (BaseLiveClassActivity) context;
            mViewModel = ViewModelProviders.of(activity).get(TimerViewViewModel.class);
            initLiveData();
        }

        if (mTimerView == null) {
            mTimerView = new TimerView(getContext());
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            addView(mTimerView, layoutParams);
            // Kept invisible until a start arrives, so an idle container shows nothing.
            mTimerView.setVisibility(INVISIBLE);

            TimerLogUtil.logI("initView", "添加定时器view");
        }
    }


    /**
     * 比较服务器的时间和当前时间 -> 取时间大者
     * @param serverTime
     */
    private long getRealServerTime(long serverTime) {
        // Taking the larger value means a late server timestamp never sets the timer's clock
        // behind the locally synced time.
        return Math.max(SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp(), serverTime);
    }


    /**
     * Observers registered with observeForever are not tied to a lifecycle, so
     * onDetachedFromWindow must remove them to stop callbacks on a detached view.
     */
    private void initLiveData() {
        if (mViewModel != null) {
            mViewModel.getTimerActionMutableLiveData().observeForever(timerActionObserver);
            mViewModel.getCourseWareRectLiveData().observeForever(courseWareRectObserver);
        }
    }

    /**
     * Dispatches on the action string; unknown actions and null values are ignored. A transform
     * message is a move that the controllable countdown check can still reject.
     */
    private Observer<TimerAction> timerActionObserver = timerAction -> {
        if (timerAction == null) {
            return;
        }

        LogUtil.i_class("定时器==-:  " + timerAction.getAction() + "       ");

        switch (timerAction.getAction()) {
            case "timer_state_start":
                dealTimerStart(timerAction);
                break;
            case "timer_state_stop":
                dealTimerStop(timerAction);
                break;
            case "timer_state_transform":
                dealPositionMove(timerAction, false);
                break;
            case "timer_state_recovery":
                dealRecovery(timerAction);
                break;
            case "timer_state_extend":
                dealExtend(timerAction);
                break;
            default:
                break;
        }
    };

    /**
     * Resizes this container to the courseware rect, so the timer's translations are measured from
     * the courseware's top left. For example, left 100 and right 900 give a width of 800.
     */
    private Observer<RectF> courseWareRectObserver = rectF -> {
        mCourseWareRect = rectF;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (rectF.right - rectF.left), (int) (rectF.bottom - rectF.top));
        setLayoutParams(params);
        requestLayout();
    };


    /**
     * 处理恢复消息
     * @param timerAction
     */
    private void dealRecovery(TimerAction timerAction) {
        // With no timer info the courseware has no timer, so a running one is stopped; a stopped
        // timer needs nothing.
        if (timerAction.getTimerInfo() == null) {
            // 当前课件没有任何定时器 -> 关闭当前相关定时器
            if (mTimerView == null) {
                return;
            }

            if (mTimerView.isStart()) {
                dealTimerStop(timerAction);
            }

            return;
        }
        dealTimerStart(timerAction);
    }

    /**
     * Stops and hides the timer, resets it to the centre of the courseware, and cancels any
     * pending delayed close.
     */
    private void dealTimerStop(TimerAction timerAction) {
        TimerLogUtil.logI("dealTimerStop", "处理定时器停止 -> %s", timerAction);

        if (mTimerView != null) {
            TimerInfo timerInfo = timerAction.getTimerInfo();
            if (timerInfo != null) {
                // Ids are compared as numbers, and a larger id is newer; if either id is empty or
                // not numeric, the error is logged and the stop still happens.
                try {
                    // 收到的定时器id小于当前view的id，忽略此停止消息
                    if (!TextUtils.isEmpty(timerInfo.getId()) && !TextUtils.isEmpty(mTimerView.getTimerId()) &&
                            Long.parseLong(timerInfo.getId()) < Long.parseLong(mTimerView.getTimerId())) {
                        return;
                    }
                } catch (Exception e) {
                    TimerLogUtil.logE("dealTimerStop", "计时器id 对比异常 e -> %s", e);
                }

            }

            mTimerView.stopTimer();
            mTimerView.setVisibility(INVISIBLE);

            if (mCourseWareRect != null) {
                // getWidth() is an int, so the halves use integer division; with a rect width of
                // 800 and a timer width of 200, dx = 400 - 100 = 300.
                float dx = (mCourseWareRect.right - mCourseWareRect.left) / 2 - mTimerView.getWidth() / 2;
                float dy = (mCourseWareRect.bottom - mCourseWareRect.top) / 2 - mTimerView.getHeight() / 2;
                // A 1 ms animation, in effect a jump, so the next start begins from the centre.
                dealViewAnim(mTimerView, dx, dy, 1);
            }
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Sizes the timer, ignores older ids while a newer timer runs, loads the times and mode,
     * starts or only shows the timer, then schedules its close and moves it into place.
     */
    private void dealTimerStart(TimerAction timerAction) {
        TimerInfo timerInfo = timerAction.getTimerInfo();
        if (timerInfo == null || mTimerView == null) {
            return;
        }

        // The container itself is made visible here; only the inner timer view is hidden on stop.
        setVisibility(VISIBLE);

        // 计算宽高
        int[] timerRect = getTimerRect(timerAction);

        // getTimerRect returns an empty array when the rect, timer info or courseware info is
        // missing, and sizing is then skipped.
        if (timerRect.length == 2) {
            ViewGroup.LayoutParams params = mTimerView.getLayoutParams();
            params.width = timerRect[0];
            params.height = timerRect[1];
            mTimerView.setLayoutParams(params);

            // Text size follows the scaled height so the digits fit the resized box.
            mTimerView.updateTextSize(timerRect[1]);

            // Posted so the layout request runs after the current message, once the new params are
            // set.
            TimerToolContainer.this.post(TimerToolContainer.this::requestLayout);
        }

        // Sizing above is applied even when this check returns early. A null or non-numeric id
        // throws, which is logged, and the timer is then reset anyway.
        try {
            // 当前的定时器显示正在计时，且id较大 就不重置timerView
            if (mTimerView.isStart() && Long.valueOf(timerInfo.getId()) < Long.valueOf(mTimerView.getTimerId())) {
                TimerLogUtil.logI("dealTimerStart", "收到的计时器但正在计时，并且收到的消息的计时器id 比 当前的id 小 -> %s", timerAction);
                return;
            }
        } catch (Exception e) {
            TimerLogUtil.logE("dealTimerStart", "定时器ID 对比异常 e -> %s", e);
        }

        mTimerView.setTimerId(timerInfo.getId());
        mTimerView.setStartTime(timerInfo.getStartTime());
        // The end time includes any extension, so an extended countdown runs to the later end.
        mTimerView.setEndTime(timerInfo.getEndTime() + timerInfo.getExtendTime());
        mTimerView.setCurrentServerTime(getRealServerTime(timerAction.getmCurrServerTime()));
        mTimerView.setCountDown(TextUtils.equals(timerInfo.getType(), "countdown") || timerInfo.isControllableCountdown());

        // Stopping first keeps the new times from running on top of a running count.
        if (mTimerView.isStart()) {
            mTimerView.stopTimer();
        }

        mTimerView.setVisibility(VISIBLE);
        // The extra view is shown only for a controllable countdown that has been extended.
        mTimerView.setShowView(timerInfo.getExtendTime() > 0 && timerInfo.isControllableCountdown());

        // 认为此时是重新注册Timerview 进行计时
        if (timerAction.getTimerInfo().getExtendTime() <= 0) {
            mTimerView.startTimer();
        }

        //处理延迟关闭
        delayClose(timerAction);

        // 处理位置移动
        dealPositionMove(timerAction, true);

        TimerLogUtil.logI("dealTimerStart", "计时器开始 -> %s", timerAction);
    }


    /**
     * 处理延迟关闭定时器
     * @param timerAction
     */
    private void delayClose(TimerAction timerAction) {
        // Clearing first ensures only one close is pending per timer message.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        // Extended timers close on a fixed schedule from end minus server time. With an end of
        // 1,000,060,000 and a current time of 1,000,000,000, the delay is 60,000 + 10,000 = 70,000
        // ms. If the end has already passed, no close is scheduled.
        if (timerAction.getTimerInfo().getExtendTime() > 0) {
            long delayTime = mTimerView.getEndTime() - mTimerView.getCurrentServerTime();
            if (delayTime > 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dealTimerStop(timerAction);
                    }
                }, delayTime + DELAY_CLOSE_TIME);
            }
        } else {
            // Without an extension, the close waits for TimerView to report the countdown over,
            // then stops after the grace period.
            mTimerView.setOnTimerCountdownOverListener(new TimerView.OnTimerCountdownOverListener() {
                @Override
                public void onOver() {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dealTimerStop(timerAction);
                        }
                    }, DELAY_CLOSE_TIME);
                }
            });
        }
    }

    /**
     * 处理位置移动
     * @param fromStart 从开始进入不用验证可控倒计时 否则移动需要验证可控倒计时
     */
    private void dealPositionMove(TimerAction timerAction, boolean fromStart) {
        // The move needs the student's rect, a visible timer, timer info and courseware info; if
        // any is missing, it does nothing.
        if (mCourseWareRect == null) {
            TimerLogUtil.logI("dealPositionMove", "当前未收到课件的宽高无法计算 -> %s", timerAction);
            return;
        }
        if (mTimerView == null) {
            return;
        }

        if (mTimerView.getVisibility() != View.VISIBLE) {
            TimerLogUtil.logI("dealPositionMove", "移动失败 -> isStart [ %s ] Visibility [ %s ] timerAction -> %s", mTimerView.isStart(), mTimerView.getVisibility(), timerAction);
            return;
        }


        TimerInfo timerInfo = timerAction.getTimerInfo();
        if (timerInfo == null) {
            TimerLogUtil.logE("dealPositionMove", "timerInfo == null return");
            return;
        }

        // 可控 && 不是刚开始进入 -> 不允许位置移动
        if (!fromStart && timerInfo.isControllableCountdown()) {
            TimerLogUtil.logE("dealPositionMove", "可控倒计时 不可移动 return");
            return;
        }

        Window window = timerInfo.getWindow();
        int timerX = window.getX();
        int timerY = window.getY();

        CoursewareInfo coursewareInfo = timerAction.getmCoursewareInfo();
        if (coursewareInfo == null) {
            return;
        }

        int allCourseWaorePointWidth = coursewareInfo.getWidth();
        int allCourseWaorePointHeight = coursewareInfo.getHeight();
        float studentCoursewareWidth = mCourseWareRect.right - mCourseWareRect.left;
        float studentCoursewareHeight = mCourseWareRect.bottom - mCourseWareRect.top;

        // 网页端/一对一 定时器定位框不能超过窗口
        if (AppGlobal.getInstance().isLecturerWeb || AppGlobal.getInstance().is1v1LiveType()) {
            if (timerX + window.getWidth() > allCourseWaorePointWidth) {
                timerX = allCourseWaorePointWidth - window.getWidth();
            }

            if (timerY + window.getHeight() > allCourseWaorePointHeight) {
                timerY = allCourseWaorePointHeight - window.getHeight();
            }
        }

        // The float product makes this float division, so it scales from courseware units to
        // student pixels: x 960 in a 1920-wide courseware shown 800 px wide gives 400.
        float positionX = timerX * studentCoursewareWidth / allCourseWaorePointWidth;
        float positionY = timerY * studentCoursewareHeight / allCourseWaorePointHeight;

        TimerLogUtil.logI("dealPositionMove", "处理位置移动 timerActiion -> %s studentCoursewareWidth [ %s ] studentCoursewareHeight [ %s ] positionX [ %s ] positionY [ %s ]",
                timerAction, studentCoursewareWidth, studentCoursewareHeight, positionX, positionY);

        dealViewAnim(mTimerView, positionX, positionY, 1);
    }

    /**
     * Applies an extension to a running timer by moving its end and rescheduling the close,
     * without restarting the count.
     */
    private void dealExtend(TimerAction timerAction) {
        TimerInfo timerInfo = timerAction.getTimerInfo();
        if (timerInfo == null || timerInfo.getExtendTime() <= 0) {
            return;
        }

        //  当前的定时器显示正在计时，且id较大 就不重置timerView
        try {
            if (mTimerView.isStart() && Long.valueOf(timerInfo.getId()) < Long.valueOf(mTimerView.getTimerId())) {
                TimerLogUtil.logI("dealTimerStart", "收到的计时器但正在计时，并且收到的消息的计时器id 比 当前的id 小 -> %s", timerAction);
                return;
            }
        } catch (Exception e) {
            TimerLogUtil.logE("dealTimerStart", "定时器ID 对比异常 e -> %s", e);
            return;
        }

        if (mTimerView.isStart()) {
            mTimerView.stopTimer();
        }

        // The end is rebuilt from the base end plus the full extension, so a repeated extension
        // message is not added twice.
        mTimerView.setEndTime(timerInfo.getEndTime() + timerInfo.getExtendTime());
        mTimerView.setCurrentServerTime(getRealServerTime(timerAction.getmCurrServerTime()));
        mTimerView.setCountDown(TextUtils.equals(timerInfo.getType(), "countdown") || timerInfo.isControllableCountdown());

        mTimerView.setShowView(timerInfo.getExtendTime() > 0 && timerInfo.isControllableCountdown());

        // Because the extension is positive, this takes the scheduled branch and closes 10 s after
        // the new end.
        delayClose(timerAction);
    }

    /**
     *
     * @param timerAction
     * @return 定时器的宽高 0 为宽，1为高
     */
    private int[] getTimerRect(TimerAction timerAction) {
        if (mCourseWareRect == null) {
            TimerLogUtil.logI("getTimerRect", "当前未收到课件的宽高无法计算 -> %s", timerAction);
            return new int[0];
        }

        TimerInfo timerInfo = timerAction.getTimerInfo();
        if (timerInfo == null) {
            return new int[0];
        }

        int[] timReect = new int[2];
        Window window = timerInfo.getWindow();
        int timerWidth = window.getWidth();
        int timerHeigth = window.getHeight();

        CoursewareInfo coursewareInfo = timerAction.getmCoursewareInfo();
        if (coursewareInfo == null) {
            return new int[0];
        }

        int allCourseWaorePointWidth = coursewareInfo.getWidth();
        int allCourseWaorePointHeight = coursewareInfo.getHeight();
        float studentCoursewareWidth = mCourseWareRect.right - mCourseWareRect.left;
        float studentCoursewareHeight = mCourseWareRect.bottom - mCourseWareRect.top;

        timReect[0] = (int) (timerWidth * studentCoursewareWidth / allCourseWaorePointWidth);
        timReect[1] = (int) (timerHeigth * studentCoursewareHeight / allCourseWaorePointHeight);

        if (timerInfo.isControllableCountdown()) {
            TimerLogUtil.logI("getTimerRect", " 可控倒计时 计算缩放系数 Scale = " + timerAction.getScale());

            timReect[0] = (int) (timReect[0] * timerAction.getScale());
            timReect[1] = (int) (timReect[1] * timerAction.getScale());
        }

        return timReect;
    }

    /**
     * Moves the view so that its getX/getY ends at (x, y) in parent coordinates over time
     * milliseconds. The offsets are read inside post so that the current layout position is used.
     */
    public void dealViewAnim(final View view, final float x, final float y, final long time) {
        if (view == null) {
            return;
        }
        // Raised above its siblings so the moved timer is not drawn under other children.
        view.bringToFront();
        view.post(new Runnable() {
            @Override
            public void run() {
                float dx = x - view.getX();
                float dy = y - view.getY();

                ObjectAnimator pvh_x = ObjectAnimator.ofFloat(view, "TranslationX",
                        view.getTranslationX() + dx);
                ObjectAnimator pvh_y = ObjectAnimator.ofFloat(view, "TranslationY",
                        view.getTranslationY() + dy);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(pvh_x, pvh_y);
                animatorSet.setDuration(time);
                animatorSet.start();
            }
        });
    }

    /**
     * mViewModel is set only together with activity, so activity is non-null whenever this
     * forwards.
     */
    public void setBaseVM(BaseClassVM baseClassVM) {
        if (mViewModel != null) {
            mViewModel.setMessageObserver(activity, baseClassVM);
        }
    }

    public void setBaseVM(CourseWareViewModel baseClassVM) {
        if (mViewModel != null) {
            mViewModel.setMessageObserver(activity, baseClassVM);
        }
    }

    /**
     * Tears down in this order: stop counting, cancel pending closes, then drop the forever
     * observers so no action can restart the view after detach.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimerView != null) {
            mTimerView.stopTimer();
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        if (mViewModel != null) {
            if (mViewModel.getCourseWareRectLiveData() != null) {
                mViewModel.getCourseWareRectLiveData().removeObserver(courseWareRectObserver);
            }

            if (mViewModel.getTimerActionMutableLiveData() != null) {
                mViewModel.getTimerActionMutableLiveData().removeObserver(timerActionObserver);
            }
        }
    }
}
