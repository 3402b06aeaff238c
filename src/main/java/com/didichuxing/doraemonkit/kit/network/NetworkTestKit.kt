/*
 * Registers a traffic monitor entry. At app init it starts NetworkManager and the
 * PerformanceDataManager flow monitor, and it also starts NetworkConfigHelper's per-second loop
 * when a context is given. A click opens TrafficMonitorFragment.
 */
package com.didichuxing.doraemonkit.kit.network

import android.app.Activity
import android.content.Context

import com.didichuxing.doraemonkit.R
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.didichuxing.doraemonkit.kit.network.fragment.TrafficMonitorFragment
import com.didichuxing.doraemonkit.kit.performance.PerformanceDataManager

/**
 * 网络监控测试Kit
 */
class NetworkTestKit : AbstractKit() {

    override val category = 4
    override val icon = R.mipmap.dk_net_monitor
    override val name = R.string.dk_kit_traffic_monitor

    override fun innerKitId(): String {
        return "dokit_sdk_platform_ck_network_test"
    }

    /**
     * With a null context, the per-second loop is not started here and the helper's rates are not
     * updated.
     */
    override fun onAppInit(context: Context?) {
        try {
            // 启动网络管理器
            NetworkManager.get().startMonitor()

            // 启动性能数据管理器的网络流量监控
            PerformanceDataManager.getInstance().startMonitorNetFlowInfo()

            // 启动网络监控
            context?.let { NetworkConfigHelper.enableNetworkMonitoring(it) }

        } catch (e: Exception) {
            // Exceptions are only printed, so init failures do not reach the caller.
            e.printStackTrace()
        }
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        startUniversalActivity(TrafficMonitorFragment::class.java, activity)
        return true
    }
}
