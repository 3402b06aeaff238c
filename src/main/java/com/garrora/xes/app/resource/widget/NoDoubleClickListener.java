/*
 * A click listener base that calls onNoDoubleClick only when more than MIN_CLICK_DELAY_TIME (3000
 * ms) has passed since the last accepted click, dropping clicks inside that window.
 */
package com.garrora.xes.app.resource.widget;

import android.view.View;

import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 3000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) return;
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // lastClickTime starts at 0, so the first click passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
