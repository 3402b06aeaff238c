/*
 * Click listener that reports each click to MethodAgent, then blocks repeat taps by disabling the
 * view for CLICK_DELAYED_TIME milliseconds before running the subclass's doOnClick.
 */
package com.garrora.vod_play.interact.base.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.elbevio.basedatasupport.asm.MethodAgent;

public abstract class DelayedOnClickListener implements View.OnClickListener {

    protected static final int CLICK_DELAYED_TIME = 500;

    @Override
    public void onClick(final View view) {
        MethodAgent.onViewClicked(view);
        MethodAgent.visualizedOnViewClicked(view);
        // When MethodAgent.trackSwitch is set, the click is reported but the view is neither
        // disabled nor handled.
        if(MethodAgent.trackSwitch){
            return;
        }
        // 禁止双击
        view.setEnabled(false);
        // Re-enables the view only when its context unwraps to an Activity that is not finishing,
        // or to the Application; otherwise the view stays disabled.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                Context context = unwrapContext(view.getContext());
                if ((context instanceof Activity && !((Activity) context).isFinishing()) || context instanceof Application) {
                    view.setEnabled(true);
                }
            }
        }, CLICK_DELAYED_TIME);
        // Runs at once; the delay only governs when the view accepts the next tap.
        doOnClick(view);
    }

    /**
     * Walks ContextWrapper base contexts until it reaches an Activity or Application, a context
     * that is not a wrapper, or a null or self-referencing base, and returns the context where it
     * stopped.
     */
    private static Context unwrapContext(Context context) {
        while (!(context instanceof Activity) && !(context instanceof Application) && context instanceof ContextWrapper) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        return context;
    }

    public abstract void doOnClick(View v);

}
