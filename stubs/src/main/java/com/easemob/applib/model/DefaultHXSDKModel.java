// Stand-in for the helper layer ("applib") that came with the Easemob 2.x chat SDK, which no
// registry serves: settings, notifications and the session around the local chat stand-in.
package com.easemob.applib.model;

import android.content.Context;
import android.content.SharedPreferences;

/** Settings kept in the app's preferences; notifications are on until turned off. */
public class DefaultHXSDKModel extends HXSDKModel {
    private static final String PREFS = "hx_sdk_model";
    private static final String KEY_MSG_NOTIFICATION = "setting_msg_notification";

    protected final Context context;

    public DefaultHXSDKModel(Context ctx) {
        this.context = ctx;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public boolean getSettingMsgNotification() {
        return prefs().getBoolean(KEY_MSG_NOTIFICATION, true);
    }

    @Override
    public void setSettingMsgNotification(boolean open) {
        prefs().edit().putBoolean(KEY_MSG_NOTIFICATION, open).apply();
    }

    @Override
    public boolean getRequireReadAck() {
        return true;
    }

    @Override
    public boolean getSettingMsgSpeaker() {
        return true;
    }

    @Override
    public String getAppProcessName() {
        return context.getPackageName();
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }
}
