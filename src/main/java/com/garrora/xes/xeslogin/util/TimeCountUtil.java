package com.garrora.xes.xeslogin.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.garrora.xes.xeslogin.R;

/**
 * Countdown on a get-code TextView: disabled and counting while it runs, "get again" when done.
 * On the login screens (isLogin) the finished text gets the red accent, elsewhere the blue one.
 * timer is -1 while idle, so input watchers know whether a code may be requested.
 */
public class TimeCountUtil extends CountDownTimer {
    private final TextView getCode;
    private final Context mContext;
    private final boolean isLogin;
    private long timer = -1L;
    private ITimer iTimer;

    public TimeCountUtil(long millisInFuture, long countDownInterval, TextView textView,
                         boolean isLogin, Context context) {
        super(millisInFuture, countDownInterval);
        this.getCode = textView;
        this.isLogin = isLogin;
        this.mContext = context;
    }

    @Override
    public void onFinish() {
        getCode.setText(R.string.get_code_again);
        getCode.setTextColor(mContext.getResources().getColor(isLogin ? R.color.COLOR_FF3344 : R.color.COLOR_1A84FF));
        getCode.setEnabled(true);
        timer = -1L;
        if (iTimer != null) {
            iTimer.finis();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        timer = millisUntilFinished;
        getCode.setText(mContext.getResources().getString(R.string.get_code_timer, millisUntilFinished / 1000 + "s"));
        getCode.setTextColor(mContext.getResources().getColor(R.color.COLOR_4D000000));
        getCode.setEnabled(false);
    }

    public long getTimer() {
        return timer;
    }

    public void setiTimer(ITimer iTimer) {
        this.iTimer = iTimer;
    }

    public interface ITimer {
        void finis();
    }
}
