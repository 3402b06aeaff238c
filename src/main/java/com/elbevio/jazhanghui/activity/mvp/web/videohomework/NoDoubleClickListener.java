/*
 * Click listener that reports every click to MethodAgent and passes it on to onNoDoubleClick only
 * when trackSwitch is off and more than the configured delay has passed since the last accepted
 * click.
 */
package com.elbevio.jazhanghui.activity.mvp.web.videohomework;

import android.view.View;

import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener {

    private final long mMinClickDelayMillis;

    /**
     * 防重复点击监听器构造函数
     *
     * @param minClickDelayMillis 两次点击事件相隔的最小间隔，单位：毫秒
     */
    public NoDoubleClickListener(long minClickDelayMillis) {
        this.mMinClickDelayMillis = minClickDelayMillis;
    }

    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        // While trackSwitch is set, clicks are still recorded but never reach the subclass.
        if(MethodAgent.trackSwitch){
            return;
        }
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        // The gap must strictly exceed the delay: with 500 ms and a last accepted click at 1000, a
        // click at 1500 is dropped and one at 1501 passes. Dropped clicks do not move
        // lastClickTime, and the initial value of 0 lets the first click through.
        if (currentTimeMillis - lastClickTime > mMinClickDelayMillis) {
            lastClickTime = currentTimeMillis;
            onNoDoubleClick(v);
        }
    }

    /**
     * 非重复点击监听
     */
    protected abstract void onNoDoubleClick(View v);
}
