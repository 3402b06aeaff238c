/*
 * Static facade over LogManager: every method fetches the logger named "WCR" and forwards the tag
 * and arguments to it. loge and e both route to the same error call.
 */
package com.cytato.livecore.utils;

import com.cytato.logger.log.LogManager;

public class CoreLog {
    public static void logInfo(String tag,Object... arg){
        LogManager.getLogger("WCR").log(tag,arg);
    }
    public static void loge(String tag,Object... arg){
        LogManager.getLogger("WCR").e(tag,arg);
    }

    /**
     * Leaves converting the throwable into text entirely to LogManager.
     */
    public static String getErrorInfo(Throwable t){
        return LogManager.getErrorInfo(t);
    }

    /**
     * A tag value for callers to pass in; no method in this class reads it.
     */
    public static final String WCR_CHANNEL_WATCH="WCR_CHANNEL_WATCH";

    public static void logTag(String tag,String logInfo){
        LogManager.getLogger("WCR").logTag(tag,logInfo);
    }

    public static void e(String tag,Object... arg){
        LogManager.getLogger("WCR").e(tag,arg);
    }

    public static void logeWithTag(String tag,String logInfo){
        LogManager.getLogger("WCR").logTagE(tag,logInfo);
    }





}
