package com.garrora.xes.plugin.zhikang.util;

import android.content.Context;

/**
 * dp to pixels on the screen of the context, rounded to the nearest pixel.
 */
public class ZKDensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
