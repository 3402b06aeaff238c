package com.cytato.livecore.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cytato.livecore.WcrContext;
import com.cytato.livecore.network.reporter.IGroupLogReporter;
import com.cytato.livecore.network.reporter.ReportDataManager;
import com.cytato.livecore.utils.CoreLog;

/**
 * The room's network switch listener (registered by WcrLiveRoom for CONNECTIVITY_CHANGE): each
 * change of the active network is logged with the room and reported as a "network" device change,
 * the device id being the new network's type name, or "none" when the device went offline.
 */
public class WifiStateReceiver extends BroadcastReceiver {

    private final WcrContext wcrContext;
    private String lastNetwork;

    public WifiStateReceiver(WcrContext wcrContext) {
        this.wcrContext = wcrContext;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        String network = info != null && info.isConnected() ? info.getTypeName() : "none";
        // The sticky broadcast on registering repeats the current network: only changes count.
        if (network.equals(lastNetwork)) {
            return;
        }
        lastNetwork = network;
        String roomId = wcrContext != null && wcrContext.getClassJoinInfo() != null
                && wcrContext.getClassJoinInfo().getClassInfo() != null
                ? wcrContext.getClassJoinInfo().getClassInfo().getClassUUID() : "";
        CoreLog.logInfo("WifiStateReceiver::network changed to %s, room %s", network, roomId);
        IGroupLogReporter reporter = ReportDataManager.getInstance().getReporter();
        if (reporter != null) {
            reporter.reportDeviceChange("network", network);
        }
    }
}
