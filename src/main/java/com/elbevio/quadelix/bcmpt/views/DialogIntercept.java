package com.elbevio.quadelix.bcmpt.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.garrora.xes.app.player.util.WindowUtil;

/**
 * Dialog that intercepts showing and closing once its owner activity is gone: a dialog whose
 * activity is finishing or destroyed is not shown, and closing one whose window has already been
 * taken down is ignored instead of crashing.
 */
public class DialogIntercept extends Dialog {

    public DialogIntercept(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        if (!isOwnerAlive()) {
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            // the window was already removed together with its activity
            e.printStackTrace();
        }
    }

    private boolean isOwnerAlive() {
        Activity owner = getOwnerActivity();
        if (owner == null) {
            owner = WindowUtil.scanForActivity(getContext());
        }
        return owner == null || (!owner.isFinishing() && !owner.isDestroyed());
    }
}
