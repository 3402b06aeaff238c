package com.garrora.xes.business.ucenter.utils;

import android.app.Activity;
import android.content.Context;

import com.garrora.xes.app.resource.permission.PermissionUtil;

/**
 * Notification permission of the followed-class reminders: whether the app may notify, and the
 * way to the app's settings to allow it.
 */
public class AppPermissionUtil {

    public static boolean areNotificationsEnabled(Context context) {
        return PermissionUtil.isNotificationEnabled(context);
    }

    public static void toSetNotificationPermission(Activity activity) {
        PermissionUtil.gotoAppSetting(activity);
    }
}
