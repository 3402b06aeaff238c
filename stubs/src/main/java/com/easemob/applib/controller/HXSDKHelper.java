// Stand-in for the helper layer ("applib") that came with the Easemob 2.x chat SDK, which no
// registry serves: settings, notifications and the session around the local chat stand-in.
package com.easemob.applib.controller;

import android.content.Context;

import com.easemob.EMCallBack;
import com.easemob.EMConnectionListener;
import com.easemob.applib.model.HXNotifier;
import com.easemob.applib.model.HXSDKModel;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;

/**
 * The app's chat session: started once with onInit, it keeps the settings model and the
 * notifier and reports connects to the app.
 */
public abstract class HXSDKHelper {
    protected static final String TAG = "HXSDKHelper";

    private static HXSDKHelper me;

    protected Context appContext;
    protected HXSDKModel hxModel;
    protected HXNotifier notifier;
    private String password;

    public HXSDKHelper() {
        me = this;
    }

    public static HXSDKHelper getInstance() {
        return me;
    }

    public synchronized boolean onInit(Context context) {
        if (appContext != null) {
            return false;
        }
        appContext = context.getApplicationContext();
        hxModel = createModel();
        EMChat.getInstance().init(appContext);
        notifier = new HXNotifier().init(appContext);
        notifier.setNotificationInfoProvider(getNotificationListener());
        initListener();
        return true;
    }

    protected abstract HXSDKModel createModel();

    protected HXNotifier.HXNotificationInfoProvider getNotificationListener() {
        return null;
    }

    protected void initListener() {
        EMChatManager.getInstance().addConnectionListener(new EMConnectionListener() {
            @Override
            public void onConnected() {
                onConnectionConnected();
            }

            @Override
            public void onDisconnected(int error) {
            }
        });
    }

    protected void onConnectionConflict() {
    }

    protected void onConnectionConnected() {
    }

    public HXSDKModel getModel() {
        return hxModel;
    }

    public HXNotifier getNotifier() {
        return notifier;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void logout(EMCallBack callback) {
        setPassword(null);
        EMChatManager.getInstance().logout(callback);
    }

    /** Asks the server for the user's groups; without one the local list is already complete. */
    public void asyncFetchGroupsFromServer(EMCallBack callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isSyncingGroupsWithServer() {
        return false;
    }

    /** The app is ready: events may be handed to it from now on. */
    public void notifyForRecevingEvents() {
        EMChat.getInstance().setAppInited();
    }
}
