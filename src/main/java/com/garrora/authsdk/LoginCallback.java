package com.garrora.authsdk;

/** Asked by the auth manager to sign the user in when an authorization needs a logged-in user. */
public interface LoginCallback {
    void login();
}
