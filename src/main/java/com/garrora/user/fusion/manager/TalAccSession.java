/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): the signed-in session on this
 * device. Status 1 means signed in, 0 signed out. Called members only.
 */
package com.garrora.user.fusion.manager;

import android.content.SharedPreferences;
import android.text.TextUtils;

public class TalAccSession {

    static final String KEY_TOKEN = "token";
    static final String KEY_TAL_ID = "tal_id";
    static final String KEY_STATUS = "login_status";

    TalAccSession() {
    }

    /**
     * Signs in with the token the app's server gave out; false when the SDK is not set up or the
     * token is empty.
     */
    public boolean setModifiedToken(String token) {
        SharedPreferences store = TalAccSdk.getInstance().store();
        if (store == null || TextUtils.isEmpty(token)) {
            return false;
        }
        store.edit().putString(KEY_TOKEN, token).putInt(KEY_STATUS, 1).apply();
        return true;
    }

    public boolean logout(int scene) {
        return logout(scene, null);
    }

    /** Ends the session; false when the SDK is not set up. */
    public boolean logout(int scene, String from) {
        SharedPreferences store = TalAccSdk.getInstance().store();
        if (store == null) {
            return false;
        }
        store.edit().remove(KEY_TOKEN).remove(KEY_TAL_ID).putInt(KEY_STATUS, 0).apply();
        return true;
    }

    public String getToken() {
        SharedPreferences store = TalAccSdk.getInstance().store();
        return store == null ? "" : store.getString(KEY_TOKEN, "");
    }

    public String getTalId() {
        SharedPreferences store = TalAccSdk.getInstance().store();
        return store == null ? "" : store.getString(KEY_TAL_ID, "");
    }

    public int getLoginStatus() {
        SharedPreferences store = TalAccSdk.getInstance().store();
        return store == null ? 0 : store.getInt(KEY_STATUS, 0);
    }

    void setTalId(String talId) {
        SharedPreferences store = TalAccSdk.getInstance().store();
        if (store != null) {
            store.edit().putString(KEY_TAL_ID, talId).apply();
        }
    }
}
