package com.evrirex.jiuzhang.lib.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.Surface;

/**
 * Screen size, rotation and form-factor queries.
 */
public final class XesScreenUtils {

    private XesScreenUtils() {
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static boolean isLandscape() {
        return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Large and xlarge screens count as tablets. A null context counts as a phone.
     */
    public static boolean isTablet(Context context) {
        if (context == null) {
            return false;
        }
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * The display rotation in degrees: 0, 90, 180 or 270.
     */
    public static int getScreenRotation(Activity activity) {
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Height of the status bar plus the navigation bar, 0 for a bar the system does not define.
     */
    public static int getStatusNavigationBarHeight(Context context) {
        return getDimen(context, "status_bar_height") + getDimen(context, "navigation_bar_height");
    }

    private static int getDimen(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
