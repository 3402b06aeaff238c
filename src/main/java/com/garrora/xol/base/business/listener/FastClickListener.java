/*
 * Click listener that calls onViewClick only when more than intervalDuration milliseconds have
 * passed since the last accepted click, and calls withinRange otherwise. clickTimeStack starts at
 * zero, so the first click always passes.
 */
package com.garrora.xol.base.business.listener;

import android.view.View;

import com.elbevio.basedatasupport.asm.MethodAgent;

public abstract class FastClickListener implements View.OnClickListener {

    /**
     * 多长时间的响应间隔（默认1000毫秒）
     */
    private long intervalDuration = 1000;

    /**
     * 记录点击的时间戳
     */
    private long clickTimeStack;

    public FastClickListener() {

    }

    /**
     * @param intervalDuration 多久的响应间隔
     */
    public FastClickListener(long intervalDuration) {
        this.intervalDuration = intervalDuration;
    }

    @Override
    public void onClick(View v) {
        // When MethodAgent.trackSwitch is true, the click is still reported to MethodAgent but
        // neither callback runs.
        MethodAgent.onViewClicked(v);MethodAgent.visualizedOnViewClicked(v);if(MethodAgent.trackSwitch){return;}
        //当前点击事件的时间戳-上次点击事件的时间戳  > 间隔时间
        if ((System.currentTimeMillis() - clickTimeStack) > intervalDuration) {
            onViewClick();
            // The stamp is taken after onViewClick returns, so the window counts from the end of
            // the handler. With 1000 ms, a click 900 ms later goes to withinRange and one 1100 ms
            // later passes.
            clickTimeStack = System.currentTimeMillis();
        } else {
            withinRange();
        }
    }

    /**
     * view点击
     */
    public abstract void onViewClick();

    /**
     * 在时间间隔内
     */
    public void withinRange() {
    }
}
