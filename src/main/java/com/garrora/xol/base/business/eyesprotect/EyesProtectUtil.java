/*
 * Reads and writes the eye-protection switch stored in preferences under "eyes_protect" and
 * applies the effect to an activity. It does this either through EyeProtection or by painting a
 * fixed color foreground over the window's decor view.
 */
package com.garrora.xol.base.business.eyesprotect;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.eyes.EyeProtection;

public class EyesProtectUtil {

    private static final String EYES_PROTECT = "eyes_protect";

    /**
     * 获取护眼模式开关
     */
    public static boolean isEyesProtectOpen() {
        // Returns false when the key was never written; the cast expects the stored value to be a
        // Boolean.
        return (Boolean) PreferenceUtil.get(EYES_PROTECT, false);
    }

    /**
     * 设置护眼开关
     * @param isOpen
     */
    public static void setEyesProtectOpen(boolean isOpen) {
        PreferenceUtil.put(EYES_PROTECT, isOpen);
    }

    /**
     * 设置页面护眼
     * @param activity
     */
    public static void activityEyesProtect(Activity activity){
        EyeProtection.trySetEyeProtectionColor(activity);
    }

    /**
     * 护眼开启时给DecorView加前景色遮罩，关闭时清除
     * @param activity
     */
    public static void trySetEyeProtectionColorOne(Activity activity){
        // View.setForeground exists only from API 23, so on older devices this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity != null && activity.getWindow() != null) {
                try {
                    View contentView = activity.getWindow().getDecorView();
                    // Reads the same key as isEyesProtectOpen. When off, a transparent drawable
                    // replaces the overlay only if a foreground is present. Exceptions here are
                    // ignored.
                    if (PreferenceUtil.getBoolFalse("eyes_protect")) {
                        contentView.setForeground(new ColorDrawable(0x32FF8D00));
                    } else if (contentView.getForeground() != null) {
                        contentView.setForeground(new ColorDrawable(Color.TRANSPARENT));
                    }
                } catch (Exception localException) {

                }
            }
        }
    }
}
