/*
 * Forwards info, warning and error calls, with their format string and arguments unchanged, to
 * SdkLogPrinter.
 */
package com.cytato.livestream.utils;

import com.cytato.livesdk.utils.SdkLogPrinter;

public class LogUtils {

    public static void logi(String format, Object... args){
        SdkLogPrinter.logi(format,args);
    }

    public static void logw(String format, Object... args){
        SdkLogPrinter.logw(format,args);
    }

    public static void loge(String format, Object... args){
        SdkLogPrinter.loge(format,args);
    }
}
