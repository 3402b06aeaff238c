package com.garrora.mediasdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Keeps APP's wifi and mobile flags with the active network and tells the engine (setConnected) on
 * each connectivity change.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        APP app = APP.getInstance();
        if (app == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        app.setWifi(connected && network.getType() == ConnectivityManager.TYPE_WIFI);
        app.setMobile(connected && network.getType() == ConnectivityManager.TYPE_MOBILE);
        app.setConnected(connected);
    }
}
