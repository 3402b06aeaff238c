/*
 * Countdown that disables a code-request TextView during the wait, then re-enables it with the
 * retry text and an accent color when done. Each tick stores the milliseconds left in timer and
 * shows whole seconds. onFinish sets timer back to -1 and then calls the listener from setiTimer,
 * if one is set.
 */
package com.garrora.xes.xeslogin.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.garrora.xes.xeslogin.R;

public class TimeCountRedUtil extends CountDownTimer {
    private TextView getCode;
    private Context mContext;
    /**
     * A value of -1 marks that no countdown is in progress; it is set initially and again in
     * onFinish.
     */
    private long timer = -1L;
    private boolean isLogin;

    public TimeCountRedUtil(long millisInFuture, long countDownInterval,
                            TextView textView, boolean isLogin,
                            Context context) {
        super(millisInFuture, countDownInterval);
        this.getCode = textView;
        this.isLogin = isLogin;
        this.mContext=context;
    }

    @Override
    public void onFinish() {
        getCode.setText(R.string.get_code_again);
        getCode.setTextColor(mContext.getResources().getColor(R.color.COLOR_FF3344));
        getCode.setEnabled(true);
        timer = -1L;
        if (iTimer != null) {
            iTimer.finis();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.timer = millisUntilFinished;
        // 9800 ms left shows as 9s, because the division truncates.
        getCode.setText(mContext.getResources().getString(R.string.get_code_timer, millisUntilFinished / 1000 + "s"));
        getCode.setTextColor(mContext.getResources().getColor(R.color.COLOR_4D000000));
        getCode.setEnabled(false);
    }

    public long getTimer() {
        return timer;
    }

    private ITimer iTimer;

    public void setiTimer(ITimer iTimer) {
        this.iTimer = iTimer;
    }

    /**
     * Single callback, fired from onFinish after the view and the timer have been reset.
     */
    public interface ITimer{
        void finis();
    }
}
