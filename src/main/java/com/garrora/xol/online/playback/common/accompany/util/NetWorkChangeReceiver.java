/*
 * Broadcast receiver that reports connectivity changes to one optional callback. On each broadcast
 * it asks the system connectivity service whether there is an active network, then calls the
 * matching callback method.
 */
package com.garrora.xol.online.playback.common.accompany.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.garrora.xol.base.business.OnlineApplication;

public class NetWorkChangeReceiver extends BroadcastReceiver {

    private NetWorkStateCallback callback;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The service is taken from the application-wide context rather than from the context
        // passed in.
        ConnectivityManager cm = (ConnectivityManager) OnlineApplication.APPLICATION.getSystemService(Context.CONNECTIVITY_SERVICE);

        // No active network is reported as a disconnect; any active network counts as connected.
        if (cm.getActiveNetworkInfo() == null) {
            // 网络断开
            if (callback != null) {
                callback.onNetorkDisconnect();
            }
        } else {
            if (callback != null) {
                callback.onNetworkConnect();
            }
        }
    }

    public void setCallback(NetWorkStateCallback callback) {
        this.callback = callback;
    }

    public interface NetWorkStateCallback {
        void onNetorkDisconnect();

        void onNetworkConnect();

    }
}
