package com.evrirex.jiuzhang.lib.framework.utils;

import android.content.res.Resources;

/**
 * dp to px with the system display metrics, so it needs no context.
 */
public final class XesDensityUtils {

    private XesDensityUtils() {
    }

    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
