// Stand-in for the outside screen-cast SDK class com.hpplay.sdk.source.browse.api.AuthListener (no registry serves it).
package com.hpplay.sdk.source.browse.api;

public interface AuthListener {
    void onAuthSuccess(String token, String uid);

    void onAuthFailed(int code);
}
