package com.cytato.commonutils.display;

import android.content.res.Resources;

/** dp to pixels on this screen. */
public class DisplayUtils {
    public static float dpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
