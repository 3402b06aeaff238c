/*
 * Registers the same traffic monitor screen under another category and id. At app init it starts
 * NetworkManager and the PerformanceDataManager flow monitor but not NetworkConfigHelper's
 * per-second loop, and a click opens TrafficMonitorFragment.
 */
package com.didichuxing.doraemonkit.kit.network

import android.app.Activity
import android.content.Context

import com.didichuxing.doraemonkit.R
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.didichuxing.doraemonkit.kit.network.fragment.TrafficMonitorFragment
import com.didichuxing.doraemonkit.kit.performance.PerformanceDataManager

/**
 *    desc   : 网络监控
 */
class TrafficMonitorKit : AbstractKit() {

    override val category = 2
    override val icon = R.mipmap.dk_net_monitor
    override val name = R.string.dk_kit_traffic_monitor
    override fun innerKitId(): String {
        return "dokit_sdk_performance_ck_traffic_monitor"
    }

    override fun onAppInit(context: Context?) {
        try {
            NetworkManager.get().startMonitor()
            PerformanceDataManager.getInstance().startMonitorNetFlowInfo()
        } catch (e: Exception) {
            // A failure here is printed and swallowed. If the first start throws, the flow monitor
            // is never started.
            e.printStackTrace()
        }
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        startUniversalActivity(TrafficMonitorFragment::class.java, activity)
        return true
    }

}
