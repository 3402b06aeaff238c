/*
 * Countdown for a code-request TextView. Each tick stores the remaining time, shows whole seconds
 * and disables the view. onFinish restores the retry text and active color, re-enables the view,
 * resets the timer to -1 and notifies the optional listener. TextChangeQueryStuUtil reads getTimer
 * to tell whether a countdown is running.
 */
package com.garrora.xes.xeslogin.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.garrora.xes.xeslogin.R;

public class TimeCountQueryStuUtil extends CountDownTimer {
    private TextView getCode;
    private Context mContext;
    /**
     * A value of -1 means idle: before the first tick and after onFinish.
     */
    private long timer = -1L;

    public TimeCountQueryStuUtil(long millisInFuture, long countDownInterval, TextView textView, Context context) {
        super(millisInFuture, countDownInterval);
        this.getCode = textView;
        this.mContext = context;
    }

    @Override
    public void onFinish() {
        getCode.setText(R.string.get_again);
        getCode.setTextColor(mContext.getResources().getColor(R.color.COLOR_1A84FF));
        getCode.setEnabled(true);
        // Resetting before the callback lets watchers, and the listener itself, see the idle
        // value.
        timer = -1L;
        if (iTimer != null) {
            iTimer.finis();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.timer = millisUntilFinished;
        // Integer division truncates, so 42500 ms left shows as 42s.
        getCode.setText(mContext.getResources().getString(R.string.get_code_timer, millisUntilFinished / 1000 + "s"));
        getCode.setTextColor(mContext.getResources().getColor(R.color.COLOR_4D000000));
        getCode.setEnabled(false);
    }

    public long getTimer() {
        return timer;
    }

    private TimeCountUtil.ITimer iTimer;

    public void setiTimer(TimeCountUtil.ITimer iTimer) {
        this.iTimer = iTimer;
    }

    public interface ITimer{
        void finis();
    }
}
