/*
 * Countdown for a CommonGetCodeButton. Each tick shows the whole seconds left and keeps the button
 * disabled, and finishing restores the retry text and re-enables the button. The last remaining
 * time is kept for getTimer.
 */
package com.garrora.xes.xeslogin.util;

import android.os.CountDownTimer;

import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.widget.CommonGetCodeButton;
import com.elbevio.business.Business;

public class TimeCount2Util extends CountDownTimer {
    private CommonGetCodeButton getCode;
    /**
     * Holds -1 until the first tick, and afterwards the milliseconds left at the latest tick.
     */
    private long timer = -1L;

    public TimeCount2Util(long millisInFuture, long countDownInterval, CommonGetCodeButton textView) {
        super(millisInFuture, countDownInterval);
        this.getCode = textView;
    }

    @Override
    public void onFinish() {
        getCode.setText(R.string.get_code_again);
        getCode.setButtonEnable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.timer = millisUntilFinished;
        // Integer division truncates, so 9800 ms left shows as 9s.
        getCode.setText(Business.getInstance().getApplication().getString(R.string.get_code_timer, millisUntilFinished / 1000 + "s"));
        getCode.setButtonEnable(false);
    }

    public long getTimer() {
        return timer;
    }

}
