/*
 * Shows a timer in a TextView, driven by one Android CountDownTimer that is replaced whenever new
 * timing starts. In countdown mode, set through setTime or updateTime, each one-second tick shows
 * the remaining time and notifies the listener, and the end calls onTimeFinish. In count-up mode,
 * startTimerPositive shows the time elapsed since a timestamp on the synced clock. reset cancels
 * timing, shows zero and drops the listener.
 */
package com.garrora.xol.newclass.interact.coursegame.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.newclass.interact.R;

public class GameCounterTextView extends TextView {
    /**
     * This holds the last remaining time reported by the countdown tick, or 0 after reset.
     * updateTime adjusts from it. The count-up timer never changes it.
     */
    private long millisUntilFinished;
    private CountDownTimer countDownTimer;

    private OnTimeFinishListener mListener;

    public GameCounterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GameCounterTextView(Context context) {
        super(context);
        init();
    }

    public GameCounterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

    }

    //结束计时
    public void reset() {
        // Because the listener is nulled here, a later setTime fires no callbacks until
        // setmListener is called again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        setTextInTime(0 * 1000);
        millisUntilFinished = 0;
        mListener = null;
    }

    public void setTime(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Values of 10 ms or less only cancel the running timer. For example, setTime(5) leaves no
        // countdown running.
        if (time > 10) {
            setCountDownTimer(time);
        }
    }

    public void setmListener(OnTimeFinishListener mListener) {
        this.mListener = mListener;
    }

    private void setCountDownTimer(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Ticks about once a second, and onFinish fires once when the time reaches zero unless the
        // timer is cancelled first.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                GameCounterTextView.this.millisUntilFinished = millisUntilFinished;
                setTextInTime(millisUntilFinished);
                if (mListener != null) {
                    mListener.onTick(millisUntilFinished);
                }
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

    // 开始正计时
    public void startTimerPositive(long startTimer) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // A 24-hour countdown serves only as a one-second ticker. The text is the current synced
        // time minus startTimer, and ticking stops after 24 hours.
        countDownTimer = new CountDownTimer(24 * 60 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String wTime = DateUtil.timeFormat(SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() - startTimer);
                setText(wTime);
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    /**
     * 更新倒计时时间
     *
     * @param deltaTime 增加或者减少的时间
     */
    public void updateTime(long deltaTime) {
        // Example: after a tick has left 30000 ms, deltaTime -5000 restarts the countdown at 25000
        // ms. deltaTime -40000 gives -10000, so the timer is cancelled and onFinish is called
        // directly, which fires onTimeFinish.
        millisUntilFinished += deltaTime;
        //时间结束回调OnFinish方法
        if (millisUntilFinished < 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.onFinish();
            }
        } else {
            setTime(millisUntilFinished);
        }
    }

    private void setTextInTime(long time) {
        String wTime = DateUtil.timeFormat(time);
        // Below 4000 ms the text turns red; otherwise it uses the white colour resource.
        if (time < 4 * 1000) {
            setTextColor(Color.parseColor("#ff0000"));
        } else {
            setTextColor(getResources().getColor(R.color.online_white));
        }
        setText(wTime);
    }


    public interface OnTimeFinishListener {

        void onTimeFinish();

        /**
         * Default no-op, so a listener only has to implement onTimeFinish.
         */
        default void onTick(long millisUntilFinished){
        }
    }
}
