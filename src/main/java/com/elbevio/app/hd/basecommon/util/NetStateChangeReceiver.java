/*
 * Watches connectivity-change broadcasts through one shared receiver instance. Nothing happens
 * until the safe policy is agreed. After that, a change where NetworkUtil reports network class 10
 * and the connection is Wi-Fi asks the routed update service to react to the network change.
 * registerReceiver and unregisterReceiver both use the same holder instance, so a matching pair on
 * the same context adds and removes it.
 */
package com.elbevio.app.hd.basecommon.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.elbevio.quadelix.viewtools.util.XesPadInitHelper;
import com.elbevio.app.hd.basecommon.base.BaseCommonInitor;
import com.elbevio.app.hd.baseservice.service.UpdateService;

import java.lang.reflect.Method;

public class NetStateChangeReceiver extends BroadcastReceiver {

    /**
     * The holder idiom creates the instance on first use of InstanceHolder, and class
     * initialisation makes that creation thread-safe.
     */
    private static class InstanceHolder {
        private static final NetStateChangeReceiver INSTANCE = new NetStateChangeReceiver();
    }

    public static void registerReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // On API 33+, the three-argument overload is called with RECEIVER_NOT_EXPORTED, so the
        // receiver accepts broadcasts only from the system or this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                // Android 13+ 需指定导出标志
                Method method = Context.class.getMethod("registerReceiver", new Class[]{BroadcastReceiver.class,IntentFilter.class,Integer.TYPE});
                // Any reflective failure falls back to the two-argument registration.
                method.invoke(context, new Object[]{InstanceHolder.INSTANCE,filter,Context.RECEIVER_NOT_EXPORTED
                });
            } catch (ReflectiveOperationException e) {
                context.registerReceiver(InstanceHolder.INSTANCE, filter);
            }
        } else {
            context.registerReceiver(InstanceHolder.INSTANCE, filter);
        }
    }

    public static void unregisterReceiver(Context context) {
        // Android throws IllegalArgumentException if the instance is not registered on this
        // context.
        context.unregisterReceiver(InstanceHolder.INSTANCE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts are ignored entirely until the safe policy is agreed, so no update check runs
        // before that.
        if (!XesPadInitHelper.INSTANCE.isAppSafePolicyAgreed()) return;
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            if (NetworkUtil.getNetworkClass(context) == 10) {
                checkNewVersion();
            }
        }
    }

    private void checkNewVersion() {
        // The Wi-Fi test uses the application context rather than the broadcast's context, and
        // both this test and the network-class test must pass.
        if (NetworkUtil.isWifi(BaseCommonInitor.context)) {
            Log.e("update", "checkNewVersion");
            UpdateService updateService = (UpdateService) ARouter.getInstance().build("/update/updateService").navigation();
            if (updateService != null) {
                updateService.updateNetChange();
            }
        }
    }
}
