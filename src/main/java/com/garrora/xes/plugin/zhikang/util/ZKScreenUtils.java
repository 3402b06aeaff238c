package com.garrora.xes.plugin.zhikang.util;

import android.content.Context;

/**
 * The width of the screen of the context, in pixels.
 */
public class ZKScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
