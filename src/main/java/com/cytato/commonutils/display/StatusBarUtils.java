package com.cytato.commonutils.display;

import android.content.Context;

/** The height of the system status bar on this device, in pixels (0 when the system names none). */
public class StatusBarUtils {
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
