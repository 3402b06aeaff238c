/*
 * Forwards clicks to onNoDoubleClick, dropping any within 400 ms of the last accepted one.
 */
package com.elbevio.quadelix.basewebview.listener;

import android.view.View;

import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * 防快速点击 400毫秒
 */
public abstract class NoDoubleClickListener implements android.view.View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 400;
    /**
     * Static: one window shared by all instances.
     */
    private static long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime;
        // At 1000 then 1300, the gap 300 is dropped; 1401 passes, as does a negative gap.
        if (time < 0 || time > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
