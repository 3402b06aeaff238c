/*
 * Sends download-related log lines to the Aliyun logger named "online-log-xkt". The main module is
 * always DOWNLOAD_TAG, and any failure inside logging is swallowed, so callers can log without
 * guarding.
 */
package com.garrora.xes.app.common.ktx.download.util;

import android.text.TextUtils;

import com.garrora.aliyun.AliyunLogHelper;

public final class AliyunLogUtil {

    public static final String DOWNLOAD_TAG = "XesDownloadService";
    public static final String OFFLINE_FLAG = "OFFLINE_FLAG";
    public static final String MATCH_RULE_TAG = "XES_MatchRule";

    private AliyunLogUtil() {

    }

    /**
     * Shorthand for the three-argument form, with DOWNLOAD_TAG passed as the main module.
     */
    public static void log(String subModule, String content) {
        log(DOWNLOAD_TAG, subModule, content);
    }

    // The main module is always DOWNLOAD_TAG; mainModule is not used.
    public static void log(String mainModule, String subModule, String content) {
        // Catching Throwable means a logger error, even a runtime one, never reaches the caller.
        try {
            // A null or empty sub-module or content is sent as "" rather than null.
            if (TextUtils.isEmpty(subModule)) {
                subModule = "";
            }
            if (TextUtils.isEmpty(content)) {
                content = "";
            }
            AliyunLogHelper.logger("online-log-xkt")
                    .addMainModule(DOWNLOAD_TAG)
                    .addSubModule(subModule)
                    .addContent(content)
                    .log();
        } catch (Throwable e) {
        }
    }
}
