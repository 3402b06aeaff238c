/*
 * Click listener that passes a click to onSingleClick only when more than mTimeInterval
 * milliseconds (500 by default) have passed since the last accepted click. Rejected clicks are
 * dropped silently.
 */
package com.garrora.xol.base.business.listener;

import android.view.View;

import com.elbevio.basedatasupport.asm.MethodAgent;

public abstract class FilterRepeatClickListener implements View.OnClickListener {

    private static final long DEFAULT_TIME_INTERVAL = 500;
    private long mLastClickTime;
    private long mTimeInterval = DEFAULT_TIME_INTERVAL;

    public FilterRepeatClickListener() {

    }

    public FilterRepeatClickListener(long timeInterval) {
        mTimeInterval = timeInterval;
    }

    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);MethodAgent.visualizedOnViewClicked(v);if(MethodAgent.trackSwitch){return;}
        long currentTime = System.currentTimeMillis();
        // The stored time is the time this click arrived, not the time the handler finished. With
        // 500 ms, clicks at 0, 300 and 600 ms accept the first and third.
        if ((currentTime - mLastClickTime) > mTimeInterval) {
            onSingleClick(v);
            mLastClickTime = currentTime;
        }
    }

    public abstract void onSingleClick(View view);
}
