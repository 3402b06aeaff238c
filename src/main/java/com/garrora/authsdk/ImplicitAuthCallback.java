package com.garrora.authsdk;

/**
 * Outcome of an implicit authorisation towards another app of the group.
 */
public interface ImplicitAuthCallback {
    /** data is the server's raw answer when the authorisation went through the network, else null. */
    void authSuccess(String packageName, String accessToken, String openId, String data);

    /** downloadUrl is where to get the other app when it is missing, else null. */
    void authError(String packageName, int errorCode, String errorMsg, String downloadUrl);
}
