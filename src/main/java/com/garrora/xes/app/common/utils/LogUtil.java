/*
 * Logging facade: each level method writes to android.util.Log only when isDebug is set, and
 * separately forwards "tag : msg" to TalApm's business log when reporting is on and TalApm is
 * initialized. isDebug comes from init, read from the app's debuggable flag or given directly;
 * before init it is false, so nothing reaches Logcat, yet reporting still runs. flushLog asks
 * XLogUtil to flush, again only once TalApm is initialized.
 */
package com.garrora.xes.app.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.garrora.xes.xesapm.TalApm;
import com.garrora.xes.xesapm.utils.XLogUtil;

/**
 * Android 日志输出工具
 */
public class LogUtil {


    private static final String TAG = "com.garrora.xes.app";
    /**
     * Package-visible and true by default; changed through isNeedReportApm(boolean) and read in
     * reportLog.
     */
    static boolean isNeedReportApm = true;//是否需要把日志上报到点晴，可选值：true,false

    private static boolean isDebug;//需要用动态取

    public static synchronized void init(Context context) {
        try {
            // If reading the flags throws, isDebug keeps its earlier value and isInit is still
            // set.
            isDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }catch (Exception e){
            e.printStackTrace();
        }
        isInit = true;
    }

    private static volatile boolean isInit;

    /**
     * isDebug must not be null, since it is unboxed into the primitive field.
     */
    public static synchronized void init(Context context ,Boolean isDebug) {
        LogUtil.isDebug = isDebug;
        isInit = true;
    }

    public static synchronized void isNeedReportApm(boolean isNeedReportApm) {
        LogUtil.isNeedReportApm = isNeedReportApm;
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
        reportLog(tag + " : " + msg);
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
     * Chosen only when the second argument is not a String at compile time; two Strings go to
     * e(tag, msg). The format also becomes the tag: e("count %d", 5) logs tag "count %d" with
     * "count 5". A bad format is caught and nothing is logged.
     */
    public static void e(String format, Object obj) {
        try {
            e(format, String.format(format, obj));
        } catch (Exception e) {//业务侧格式问题导致
            e.printStackTrace();
        }
    }

    /**
     * A String argument picks e(String) instead; String.valueOf turns null into "null".
     */
    public static void e(Object obj) {
        e(TAG, String.valueOf(obj));
    }

    /**
     * Unlike the e variant there is no catch, so a bad format throws IllegalFormatException to the
     * caller.
     */
    public static void w(String format, Object obj) {
        w(format, String.format(format, obj));
    }

    public static void w(Object obj) {
        w(TAG, String.valueOf(obj));
    }

    /**
     * Both the switch and TalApm's initialization are checked on every call, so messages logged
     * before TalApm starts are dropped.
     */
    private static void reportLog(String msg) {
        if (isNeedReportApm && TalApm.isInitialized()) {
            TalApm.reportBusinessLog(msg);
        }
    }

    /**
     * 刷新日志到文本
     */
    public static void flushLog() {
        if (TalApm.isInitialized()) {
            XLogUtil.Companion.getInstance().flushLog();
        }
    }
}
