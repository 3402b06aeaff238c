package com.garrora.xol.newclass.business.smallclassroom.submodules.handup.utils;

import android.os.CountDownTimer;

/**
 * A countdown (total and tick interval in milliseconds) that reports each tick with the time left
 * and the end to one listener.
 */
public class TimerUtil extends CountDownTimer {

    public interface CountDownTimerListener {
        void startCount(long millisUntilFinished);

        void finishCount();
    }

    private CountDownTimerListener listener;

    public TimerUtil(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setCountDownTimerListener(CountDownTimerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            listener.startCount(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.finishCount();
        }
    }
}
