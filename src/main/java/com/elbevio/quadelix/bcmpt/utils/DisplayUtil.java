package com.elbevio.quadelix.bcmpt.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DisplayUtil {

    private static DisplayMetrics metrics(Context context) {
        return (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics();
    }

    /**
     * dp to whole pixels, rounded to the nearest.
     */
    public static int dipToPx(Context context, float dipValue) {
        return (int) (dipValue * metrics(context).density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * metrics(context).scaledDensity + 0.5f);
    }

    /**
     * dp to pixels without rounding.
     */
    public static float convertDpToPixel(Context context, float dp) {
        return dp * metrics(context).densityDpi / DisplayMetrics.DENSITY_DEFAULT;
    }
}
