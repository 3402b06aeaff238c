package com.garrora.xes.app.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen size and dp/px conversions. Sizes are read from the context's resources, so they follow
 * the current orientation.
 */
public class ScreenUtil {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        // Callers may measure before they are attached (a fragment's field initializer): the system's metrics then.
        return (context != null ? context.getResources() : android.content.res.Resources.getSystem()).getDisplayMetrics();
    }

    /**
     * Rounds to the nearest pixel, e.g. 10dp at density 2.75 gives 28.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = getDisplayMetrics(context).density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = getDisplayMetrics(context).density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    /**
     * The usable height, which leaves out the navigation bar on most devices.
     */
    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    /**
     * The physical height of the display, system bars included.
     */
    public static int getScreenFullHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return getScreenHeight(context);
        }
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }

    public static int getScreenMin(Context context) {
        return Math.min(getScreenWidth(context), getScreenHeight(context));
    }

    /**
     * Reads the system dimension; 0 when the platform does not define it.
     */
    public static int getStatusBarHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimen(context, "navigation_bar_height");
    }

    private static int getSystemDimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
