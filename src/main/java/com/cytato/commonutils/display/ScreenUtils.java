package com.cytato.commonutils.display;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size of the device the context belongs to.
 */
public class ScreenUtils {

    /**
     * Height of the display in pixels (the context's current display metrics).
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
