/*
 * Wraps a click handler so that onSingleClick runs only when more than the interval has passed
 * since the last click it accepted. Each click is first reported to MethodAgent.
 */
package com.garrora.vod_play.base.util;

import android.view.View;

import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * 过滤重复点击事件
 */
public abstract class FilterRepeatClickListener implements View.OnClickListener {

    /**
     * The default is 500 ms. The second constructor replaces it for one instance.
     */
    private static final long DEFAULT_TIME_INTERVAL = 500L;
    /**
     * 最后一次点击的时间
     */
    private long mLastClickTime;
    private long mTimeInterval = DEFAULT_TIME_INTERVAL;

    public FilterRepeatClickListener() {
    }

    public FilterRepeatClickListener(long interval) {
        mTimeInterval = interval;
    }

    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        // While trackSwitch is set, the click is reported but never passed to onSingleClick, and
        // mLastClickTime is left unchanged.
        if (MethodAgent.trackSwitch) {
            return;
        }
        long nowTime = System.currentTimeMillis();
        // The comparison is strict. mLastClickTime starts at 0, so the first click always passes.
        if (nowTime - mLastClickTime > mTimeInterval) {
            onSingleClick(v);
            // This is updated only for accepted clicks. With 500 ms, clicks at T, T+400 and T+600
            // run the handler at T and T+600; the click at T+400 is dropped.
            mLastClickTime = nowTime;
        }
    }

    /**
     * 单次点击事件
     *
     * @param v 点击控件
     */
    public abstract void onSingleClick(View v);

}
