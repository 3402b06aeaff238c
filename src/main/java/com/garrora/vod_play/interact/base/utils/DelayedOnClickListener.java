package com.garrora.vod_play.interact.base.utils;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.elbevio.basedatasupport.asm.MethodAgent;

public abstract class DelayedOnClickListener implements View.OnClickListener {

    protected static final int CLICK_DELAYED_TIME = 500;

    @Override
    public void onClick(final View view) {
        MethodAgent.onViewClicked(view);
        MethodAgent.visualizedOnViewClicked(view);
        if(MethodAgent.trackSwitch){
            return;
        }
        // 禁止双击
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if ((view.getContext() instanceof Activity && !((Activity) view.getContext()).isFinishing()) || view.getContext() instanceof Application) {
                    view.setEnabled(true);
                }
            }
        }, CLICK_DELAYED_TIME);
        doOnClick(view);
    }

    public abstract void doOnClick(View v);

}
