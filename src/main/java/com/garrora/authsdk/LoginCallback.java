package com.garrora.authsdk;

/**
 * The app's own sign-in, started when a unified sign-in needs the user to log in first.
 */
public interface LoginCallback {
    void login();
}
