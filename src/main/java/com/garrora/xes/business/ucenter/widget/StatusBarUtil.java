package com.garrora.xes.business.ucenter.widget;

import android.app.Activity;

import com.garrora.xes.app.resource.statusbar.StatusBarCompat;

/**
 * Status bar of the teacher pages: dark icons over the page's light top.
 */
public class StatusBarUtil {

    public static void setLightMode(Activity activity) {
        StatusBarCompat.setLightStatusBar(activity, true);
    }
}
