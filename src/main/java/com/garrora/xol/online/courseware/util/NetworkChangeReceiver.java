/*
 * Turns connectivity broadcasts into a boolean posted on the LiveDataBus channel NETWORK_CHANGED.
 * The value is true when there is an active network that reports connected, and false otherwise.
 */
package com.garrora.xol.online.courseware.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.databus.LiveDataBus;

public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Bus key; CloudCourseWareFragment observes it to reload courseware.
     */
    public static final String NETWORK_CHANGED = "NETWORK_CHANGED";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Queries through the application context, not the broadcast's context.
        ConnectivityManager connectivityManager = (ConnectivityManager) OnlineApplication.APPLICATION.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network counts as disconnected. setValue needs the main thread, which is
        // where onReceive runs by default.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            LiveDataBus.get().with(NETWORK_CHANGED).setValue(true);
        } else {
            LiveDataBus.get().with(NETWORK_CHANGED).setValue(false);
        }
    }
}
