/*
 * Listens for connectivity broadcasts through one shared receiver instance and, when the network
 * class equals 10 and Wi-Fi is on, asks DownloadApk to check for an update from the top activity.
 */
package com.elbevio.quadelix.viewtools.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

import com.garrora.xes.app.common.utils.ActivityManager;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.viewtools.update.downloadutil.DownloadApk;

/**
 * 当网络变化时进行更新检查
 *
 */

public class NetStateChangeReceiver extends BroadcastReceiver {
    public static void registerReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        // unregisterReceiver passes this same instance; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        context.registerReceiver(InstanceHolder.INSTANCE, intentFilter);
    }

    public static void unregisterReceiver(Context context) {
        context.unregisterReceiver(InstanceHolder.INSTANCE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            int netWorkState = NetworkUtil.getNetworkClass(context);
            // Only class 10 triggers a check; any other value is ignored.
            switch (netWorkState) {
                case 10:
                    checkNewVersion();
                    break;
            }
        }
    }

    private void checkNewVersion() {
        if (NetworkUtil.isWifi(BcmptInitor.context)) {
            Log.e("update", "checkNewVersion");
            DownloadApk.getInstance().startUpdateService(ActivityManager.getInstance().getLastActivity(), null);//提示更新
        }
    }

    /**
     * 通过静态内部类实现的单例模式
     */
    private static class InstanceHolder {
        /**
         * Created when InstanceHolder is first touched, that is, on the first register or
         * unregister call.
         */
        private static final NetStateChangeReceiver INSTANCE = new NetStateChangeReceiver();
    }
}
