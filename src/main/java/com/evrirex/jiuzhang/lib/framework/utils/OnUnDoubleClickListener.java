package com.evrirex.jiuzhang.lib.framework.utils;

import android.view.View;

/**
 * Click listener that drops a click arriving within MIN_CLICK_DELAY_TIME of the last accepted one.
 */
public abstract class OnUnDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 500;

    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onUnDoubleClick(v);
        }
    }

    public abstract void onUnDoubleClick(View v);
}
