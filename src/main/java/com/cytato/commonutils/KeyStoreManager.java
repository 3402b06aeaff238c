package com.cytato.commonutils;

import java.util.HashMap;
import java.util.Map;

/**
 * Keys the live SDK uses, by name, as the app registers them with {@link #putKey}. The tree holds
 * no keys; an unregistered key is "" (WcrLogger then writes no encrypted line).
 */
public class KeyStoreManager {
    public static final String RTC_LOG_REPORT_AES_KEY_1 = "rtc_log_report_aes_key_1";
    public static final String RTC_LOG_REPORT_AES_KEY_2 = "rtc_log_report_aes_key_2";

    private static final KeyStoreManager INSTANCE = new KeyStoreManager();
    private final Map<String, String> mKeys = new HashMap<>();

    public static KeyStoreManager getInstance() { return INSTANCE; }

    public synchronized void putKey(String name, String value) { mKeys.put(name, value); }

    private synchronized String get(String name) {
        String v = mKeys.get(name);
        return v == null ? "" : v;
    }

    /** First part of the log key, Base64. */
    public String getRtcLogReportAesKey1() { return get(RTC_LOG_REPORT_AES_KEY_1); }

    /** Second part of the log key, registered for the first part's value. */
    public String getRtcLogReportAesKey2(String key1) { return get(RTC_LOG_REPORT_AES_KEY_2 + ":" + key1); }
}
