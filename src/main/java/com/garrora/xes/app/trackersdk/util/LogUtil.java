/*
 * Writes info-level logs under one fixed tag, with the caller's tag as a prefix, and only when
 * BaseSupport reports debug mode.
 */
package com.garrora.xes.app.trackersdk.util;

import android.util.Log;

import com.elbevio.basedatasupport.base.BaseSupport;

public class LogUtil {
    private final static String TAG = "XesBaseDataSupport";
    public static void i(String tag,String msg){
        if (BaseSupport.getInstance().isDebug()) {
            Log.i(TAG,tag + " " +msg);
        }
    }
}
