package com.garrora.xol.newclass.interact.utility;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.elbevio.basedatasupport.asm.MethodAgent;

public abstract class DelayedOnClickListener implements View.OnClickListener {

    protected final static int CLICK_DELAYED_TIME = 500;

    @Override
    public void onClick(final View view) {
        MethodAgent.onViewClicked(view);
        MethodAgent.visualizedOnViewClicked(view);
        // With trackSwitch set, the click is only reported to MethodAgent and doOnClick never
        // runs.
        if (MethodAgent.trackSwitch) {
            return;
        }

        // Blocks repeat taps for 500 ms. The view is re-enabled only for a non-finishing Activity
        // or an Application context.
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {

                if ((view.getContext() instanceof Activity && !((Activity) view.getContext()).isFinishing()) || (view.getContext() instanceof Application))
                    view.setEnabled(true);
            }
        }, CLICK_DELAYED_TIME);
        doOnClick(view);
    }

    public abstract void doOnClick(View v);
}
