/*
 * Shows a countdown or a count-up clock in a TextView that the user can drag around the screen.
 * onMeasure records the view size and the usable screen area, and onTouchEvent uses them to keep
 * the dragged view on screen. setTime and setCountDownTimer run a one-second CountDownTimer that
 * stores the remaining time, renders it and notifies OnTimeFinishListener when it ends.
 * startTimerPositive instead shows the time elapsed since a start time on the synced clock, and
 * updateTime shifts a running countdown by a delta. Only one timer is held at a time, and each
 * start cancels the previous one.
 */
package com.garrora.xol.newclass.interact.programmegame.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.interact.R;

/**
 * 编程游戏中,倒计时文本视图
 */
public class CountDownTextView extends TextView {
    private Context context;
    private int width; // 当前控件的宽
    private int height; // 当前控件的高
    private int screenWidth; // 当前屏幕的宽
    private int screenHeight; // 当前屏幕的高

    private CountDownTimer countDownTimer;
    private OnTimeFinishListener mListener;
    /**
     * Remaining milliseconds from the latest countdown tick; updateTime adds its delta to this and
     * restarts from the result, and startTimerPositive never updates it.
     */
    private long millisUntilFinished = 0;

    public CountDownTextView(Context context) {
        super(context);
        init(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size and screen bounds are refreshed on each measure pass, and the height excludes the
        // status bar, so a drag cannot move the view under it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();

        screenWidth = ScreenUtil.getScreenWidth(context);
        screenHeight = ScreenUtil.getScreenHeight(context)
                - getStatusBarHeight()
                - DensityUtil.dip2px(context, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true while enabled consumes the gesture so later MOVE and UP events reach this
        // view; when disabled it returns false and the gesture is not consumed.
        super.onTouchEvent(event);
        if (isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates are used because view-relative coordinates would
                    // shift each time setX or setY moves the view.
                    downX = event.getRawX();
                    downY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float currentX = event.getRawX();
                    float currentY = event.getRawY();

                    int deltaX = (int) (currentX - downX);
                    int deltaY = (int) (currentY - downY);

                    // The anchor is reset on every move so each delta is incremental: a down at x
                    // 100, then moves to 110 and 115, give deltas of 10 and then 5.
                    downX = currentX;
                    downY = currentY;

                    float mX = getX() + deltaX;
                    float mY = getY() + deltaY;

                    // 拖动时限制在屏幕范围内
                    if (mX < 0) {
                        mX = 0;
                    } else if(mX > (screenWidth - width)){
                        mX = screenWidth - width;
                    }

                    if (mY < 0) {
                        mY = 0;
                    }else if(mY > (screenHeight - height)){
                        mY = screenHeight - height;
                    }
                    setX(mX);
                    setY(mY);
                    break;
                case MotionEvent.ACTION_UP:
                    setPressed(false);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    setPressed(false);
                    break;

            }
            return true;
        }
        return false;
    }
    /**
     * Last raw pointer position, set on ACTION_DOWN and updated on every ACTION_MOVE.
     */
    private float downX;
    private float downY;
    // 获取通知栏的高度
    public int getStatusBarHeight() {
        // 获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        // 根据资源ID获取响应的尺寸值
        return getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 业务逻辑部分
     */
    public void reset() {
        // Cancels and drops the running timer, shows zero remaining, which renders red because it
        // is under 4000 ms, and clears the listener until setmListener is called again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        setTextInTime(0);
        mListener = null;
    }

    public void setTime(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Time is in milliseconds; for 10 or less the old timer stays cancelled, no new one starts
        // and the text keeps its last value.
        if (time > 10) {
        setCountDownTimer(time);
        }
    }

    public void setmListener(
            OnTimeFinishListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 开始计时
     * @param time
     */
    private void setCountDownTimer(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Ticks every 1000 ms; each tick stores the remaining time for updateTime before rendering
        // it, while onFinish only notifies the listener and leaves the last tick's text.
        countDownTimer = new CountDownTimer(time, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownTextView.this.millisUntilFinished = millisUntilFinished;
                setTextInTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (mListener != null) {
                    mListener.onTimeFinish();
                }
            }
        };
        countDownTimer.start();
    }

    public void startTimerPositive(long startTime) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Runs for up to 86400000 ms (24 hours) at one-second ticks; each tick shows the synced
        // current time minus startTime, so the display follows the synced clock rather than
        // counting ticks.
        countDownTimer = new CountDownTimer(86400000L, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                String timeStr = DateUtil.timeFormat(SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() - startTime);
                setText(timeStr);
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    /**
     * Adds a delta in milliseconds to the last remaining time: 30000 left plus updateTime(-5000)
     * restarts the countdown at 25000, and a result below zero cancels the timer and runs its
     * finish handler at once.
     */
    public void updateTime(long time) {
        millisUntilFinished += time;
        if (millisUntilFinished < 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.onFinish();
            }
        } else {
            setTime(millisUntilFinished);
        }
    }

    private void setTextInTime(long millisUntilFinished) {
        String timeStr = DateUtil.timeFormat(millisUntilFinished);
        // The last four seconds show in red, so 3500 ms renders red and 4000 ms renders in the
        // online_white color.
        if (millisUntilFinished < 4000) {
            setTextColor(Color.parseColor("#ff0000"));
        } else {
            setTextColor(getResources().getColor(R.color.online_white));
        }
        setText("编程时间  "+timeStr);
    }

    public interface OnTimeFinishListener {
        void onTimeFinish();
    }
}
