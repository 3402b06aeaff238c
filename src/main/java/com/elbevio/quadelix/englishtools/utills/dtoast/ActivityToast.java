/*
 * Window-backed toast that lives inside a single Activity: it supplies DovaToast with a
 * wrap-content, non-focusable, translucent window of the application-attached-dialog type, and
 * takes the window manager from its context only when that context is an Activity.
 */
package com.elbevio.quadelix.englishtools.utills.dtoast;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.WindowManager;

/**
 * Activity Toast
 * 整个Activity
 */

public class ActivityToast extends DovaToast {

    public ActivityToast(Context context) {
        super(context);
    }

    @Override
    public WindowManager.LayoutParams getWMParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Non-focusable, so the toast window never takes key input away from the activity beneath
        // it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = android.R.style.Animation_Toast;
        // Position comes from the gravity and offsets held by DovaToast, so these must be set
        // before the params are built.
        params.gravity = getGravity();
        params.x = getXOffset();
        params.y = getYOffset();
        return params;
    }


    @Override
    public WindowManager getWMManager() {
        // 只有Activity才能提供WindowManager，其他Context返回null
        if (mContext instanceof Activity) {
            return ((Activity) mContext).getWindowManager();
        }
        // Any context other than an Activity yields null, and callers must not add the window in
        // that case.
        return null;
    }
}
