/*
 * Network-module logging: level methods write to android.util.Log when isDebug is set and hand
 * "tag : msg" to NetXLogUtil's putLog on every call, with no check of TalApm. isDebug is set by
 * either init, from the app's debuggable flag or given directly, and stays false until then.
 * flushLog asks XLogUtil to flush only when TalApm is initialized.
 */
package com.garrora.xes.app.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.garrora.xes.xesapm.TalApm;
import com.garrora.xes.xesapm.utils.NetXLogUtil;
import com.garrora.xes.xesapm.utils.XLogUtil;

/**
 * Net模块日志输出工具
 * 注：该类仅用于Net模块，其他请用{@link LogUtil}
 */
public class NetLogUtil {

    private static final String TAG = "com.garrora.xes.app";

    private static boolean isDebug;

    static boolean isNeedReportApm = true;//是否需要把日志上报到点晴，可选值：true,false


    public static synchronized void init(Context context) {
        try {
            // If reading the flags throws, isDebug keeps its earlier value and isInit is still
            // set.
            isDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        isInit = true;
    }

    private static volatile boolean isInit;

    public static synchronized void init(Context context, Boolean isDebug) {
        // isDebug must not be null, since it is unboxed into the primitive field.
        NetLogUtil.isDebug = isDebug;
        isInit = true;
    }

    public static synchronized void isNeedReportApm(boolean isNeedReportApm) {
        NetLogUtil.isNeedReportApm = isNeedReportApm;
    }

    private static void checkInit() {
        if (!isInit) {
            throw new IllegalArgumentException("LogUtil使用前需要初始化");
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg);
        }
        // Calls putLog directly rather than through reportLog, with the same "tag : msg" text.
        NetXLogUtil.Companion.getInstance().putLog(tag + " : " + msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }


    public static void w(String tag, String msg) {
        if (isDebug) {
            Log.w(tag, msg);
        }
        reportLog(tag + " : " + msg);
    }

    public static void w(String msg) {
        if (isDebug) {
            Log.w(TAG, msg);
        }
        reportLog(TAG + " : " + msg);
    }

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, msg);
        }
        reportLog(TAG + " : " + msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
        }
        reportLog(tag + " : " + msg);
    }

    public static void i(String msg) {
        if (isDebug) {
            Log.i(TAG, msg);
        }
        reportLog(TAG + " : " + msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
        reportLog(tag + " : " + msg);
    }

    /**
     * Chosen only when the second argument is not a String at compile time. The format becomes the
     * tag: e("id %s", 7) logs tag "id %s" with "id 7"; a bad format is caught and nothing is
     * logged.
     */
    public static void e(String format, Object obj) {
        try {
            e(format, String.format(format, obj));
        } catch (Exception e) {//业务侧格式问题导致
            e.printStackTrace();
        }
    }

    public static void e(Object obj) {
        e(TAG, String.valueOf(obj));
    }

    /**
     * No catch here, so a bad format throws IllegalFormatException to the caller.
     */
    public static void w(String format, Object obj) {
        w(format, String.format(format, obj));
    }

    public static void w(Object obj) {
        // String.valueOf turns null into "null"; a String argument selects w(String) instead.
        w(TAG, String.valueOf(obj));
    }

    /**
     * Unconditional: every level method except the e overloads reaches putLog through here,
     * whether or not TalApm is initialized.
     */
    private static void reportLog(String msg) {
        NetXLogUtil.Companion.getInstance().putLog(msg);
    }

    /**
     * 刷新日志到文本
     */
    public static void flushLog() {
        // Only flushes when TalApm is initialized; otherwise the call does nothing.
        if (TalApm.isInitialized()) {
            XLogUtil.Companion.getInstance().flushLog();
        }
    }
}
