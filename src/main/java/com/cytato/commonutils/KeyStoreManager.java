package com.cytato.commonutils;

/**
 * Keys the live SDK keeps for itself (the report log's AES key, in two parts). The tree holds
 * none, and nothing in the app hands one in: each is "", so WcrLogger's encrypt reports the empty
 * key and writes no encrypted line.
 */
public class KeyStoreManager {

    private static final KeyStoreManager INSTANCE = new KeyStoreManager();

    public static KeyStoreManager getInstance() { return INSTANCE; }

    /** First part of the log key, Base64. */
    public String getRtcLogReportAesKey1() { return ""; }

    /** Second part of the log key, the one held for the first part's value. */
    public String getRtcLogReportAesKey2(String key1) { return ""; }
}
