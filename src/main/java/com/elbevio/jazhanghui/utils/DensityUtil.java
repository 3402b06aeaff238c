package com.elbevio.jazhanghui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Sizes of the screen and dp conversion. The calls without a context use the display metrics of
 * the system.
 */
public class DensityUtil {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * dp to whole pixels, rounded to the nearest.
     */
    public static int dip2px(float dpValue) {
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        DisplayMetrics dm = context != null ? context.getResources().getDisplayMetrics() : metrics();
        return (int) (dpValue * dm.density + 0.5f);
    }

    /** Screen width in pixels. */
    public static int getWidth() {
        return metrics().widthPixels;
    }

    /** Screen height in pixels. */
    public static int getHeight() {
        return metrics().heightPixels;
    }

    /**
     * Height the view wants when nothing limits it, measured on the spot.
     */
    public static int getViewHeight(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }
}
