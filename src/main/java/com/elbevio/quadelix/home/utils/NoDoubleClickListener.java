/*
 * Base click listener that passes a click on only if more than three seconds have passed since the
 * last accepted one. The timing is kept per listener instance, and every click is first reported
 * to MethodAgent.
 */
package com.elbevio.quadelix.home.utils;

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
        // When trackSwitch is set, the click is still reported but never reaches onNoDoubleClick.
        if (MethodAgent.trackSwitch) {
            return;
        }
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Clicks at 0, 2000 and 3500 ms: the first passes because lastClickTime starts at 0, 2000
        // is dropped, and 3500 passes because only accepted clicks move lastClickTime and 3500 >
        // 3000.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
