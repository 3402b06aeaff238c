// Stand-in for the outside SDK class com.hpplay.component.screencapture.utils.ScreenUtil (the cast SDK's screen size
// helper; no registry serves it): only the members the app calls.
package com.hpplay.component.screencapture.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtil {
    private static int sWidth;
    private static int sHeight;

    /** A size set here replaces the display's own until it is set back to 0x0. */
    public static void setScreenSize(int width, int height) {
        sWidth = width;
        sHeight = height;
    }

    /** {width, height} in pixels: the size set by setScreenSize, else the display's real size. */
    public static int[] getScreenSize(Context context) {
        if (sWidth > 0 && sHeight > 0) {
            return new int[]{sWidth, sHeight};
        }
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = context == null ? null : (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(metrics);
        } else if (context != null) {
            metrics = context.getResources().getDisplayMetrics();
        }
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
