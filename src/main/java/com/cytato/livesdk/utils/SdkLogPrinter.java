/*
 * Static helpers that send info, error, warning and tagged info messages to the logger named SDK,
 * looking it up by name on each call and passing format arguments through.
 */
package com.cytato.livesdk.utils;

import com.cytato.logger.log.LogManager;

public class SdkLogPrinter {

    private static final String SDK_LOGGER = "SDK";

    public static void logi(String message, Object... objs) {
        LogManager.getLogger(SDK_LOGGER).log(message, objs);
    }

    public static void loge(String message, Object... objs) {
        LogManager.getLogger(SDK_LOGGER).e(message, objs);
    }

    public static void logw(String message, Object... objs) {
        LogManager.getLogger(SDK_LOGGER).w(message, objs);
    }

    public static void logiTag(String tag, String message, Object... objs) {
        LogManager.getLogger(SDK_LOGGER).logTag(tag, message, objs);
    }
}
