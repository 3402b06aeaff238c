package com.garrora.authsdk;

/** Answer of an implicit authorization for another app: once, either success or error. */
public interface ImplicitAuthCallback {
    /** data is the server's raw token data when the token is handed over directly, else null. */
    void authSuccess(String packageName, String accessToken, String openId, String data);

    /** downloadUrl is set when the target app is missing or too old. */
    void authError(String packageName, int code, String message, String downloadUrl);
}
