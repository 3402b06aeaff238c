/*
 * Static logging helpers. Overloads that take module names send a record to AliyunLogManager and
 * then write a local line. Overloads that take a tag and varargs write only through LogUtil, and
 * only while LogUtil.isOpenLog() is true. getContentStr turns the varargs into one string.
 */
package com.garrora.xol.base.business.log;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.Map;

public class OnlineLog {

    /**
     * The second call resolves to the varargs logI, with mainModule as the tag. For logI("pay",
     * "order", "ok", map), the local text is "order -> ok" followed by map.toString().
     */
    public static void logI(String mainModule, String subModule, String msg, Map<String, String> map) {
        AliyunLogManager.logI(mainModule, subModule, msg, map);
        logI(mainModule, subModule, " -> ", msg, map);
    }

    public static void logW(String mainModule, String subModule, String msg, Map<String, String> map) {
        AliyunLogManager.logI(mainModule, subModule, msg, map);
        logW(mainModule, subModule, " -> ", msg, map);
    }

    public static void logE(String mainModule, String subModule, String msg, Map<String, String> map) {
        AliyunLogManager.logI(mainModule, subModule, msg, map);
        logE(mainModule, subModule, " -> ", msg, map);
    }

    /**
     * Builds the AliyunLogModel by hand because there is no map, leaving its other fields at their
     * defaults.
     */
    public static void logI(String mainModule, String subModule, String msg) {
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = mainModule;
        aliyunLogModel.subModule = subModule;
        aliyunLogModel.content = msg;
        AliyunLogManager.log(aliyunLogModel);
        logI(mainModule, subModule, " -> ", msg);
    }

    /**
     * Same as the map variant of logI, except that the remote record goes through
     * AliyunLogManager.logIByCurrentThread.
     */
    public static void logIByCurrentThread(String mainModule, String subModule, String msg, Map<String, String> map) {
        AliyunLogManager.logIByCurrentThread(mainModule, subModule, msg, map);
        logI(mainModule, subModule, " -> ", msg, map);
    }

    /**
     * The message string is built only when logging is open, so closed logging skips the
     * concatenation.
     */
    public static void logD(String tag, Object... msg) {
        if (LogUtil.isOpenLog()) {
            LogUtil.d(tag, getContentStr(msg));
        }
    }

    public static void logI(String tag, Object... msg) {
        if (LogUtil.isOpenLog()) {
            LogUtil.i(tag, getContentStr(msg));
        }
    }

    /**
     * The tag fills both mainModule and subModule. The remote record is sent even when local
     * logging is closed.
     */
    public static void logIWithAliyun(String tag, Object... msg) {
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = tag;
        aliyunLogModel.subModule = tag;
        aliyunLogModel.content = getContentStr(msg);
        AliyunLogManager.log(aliyunLogModel);
        logI(tag, msg);
    }

    public static void logW(String tag, Object... msg) {
        if (LogUtil.isOpenLog()) {
            LogUtil.w(tag, getContentStr(msg));
        }
    }

    public static void logE(String tag, Object... msg) {
        if (LogUtil.isOpenLog()) {
            LogUtil.e(tag, getContentStr(msg));
        }
    }

    /**
     * Null elements are skipped and nothing is put between pieces. getContentStr("a", null, 3)
     * returns "a3", and a null array returns "".
     */
    public static String getContentStr(Object... msg) {
        if (msg == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object message : msg) {
            if (message != null) {
                sb.append(message.toString());
            }
        }
        return sb.toString();
    }
}
