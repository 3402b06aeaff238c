/*
 * Creates one collector per analytics type and turns each on or off from a bit mask. initAnalytics
 * computes the mask, registers the crash collector on the calling thread, then creates the rest in
 * a one-time background task. All registration passes through the synchronized initAnalytics,
 * which keeps at most one instance per type.
 */
package com.garrora.xes.xesapm.analytics

import com.garrora.xes.xesapm.ApmInstance
import com.garrora.xes.xesapm.analytics.anr.AnrAnalytics
import com.garrora.xes.xesapm.analytics.base.AnalyticsType
import com.garrora.xes.xesapm.analytics.base.BaseAnalytics
import com.garrora.xes.xesapm.task.OneTimeTaskRunnable
import com.garrora.xes.xesapm.task.TaskHelper
import com.garrora.xes.xesapm.utils.RuntimeSettings

object AnalyticsManager {

    private val analytics: HashMap<AnalyticsType, BaseAnalytics> = HashMap()

    /**
     * Bit mask of enabled types; it is 0, so every type reads as disabled, until initAnalytics
     * runs.
     */
    private var analyticsValue: Long = 0

    fun initAnalytics() {

        analyticsValue = getAnalyticsValue()

        initAnalytics((analyticsValue and AnalyticsType.CRASH.value) > 0, AnalyticsType.CRASH) {
            CrashAnalytics()
        }

        //初始化耗时的采集。如果在主线程初始化的话，会造成应用卡顿
        TaskHelper.exec(object : OneTimeTaskRunnable() {
            override fun run() {
                enableAnalytics()
            }
        })

    }

    private fun enableAnalytics() {

        hashMapOf<AnalyticsType, () -> BaseAnalytics>(
            AnalyticsType.ANR to {
                AnrAnalytics()
            },
            AnalyticsType.NETWORK_PROP to {
                NetPropertyAnalytics()
            },
            AnalyticsType.NETWORK_RATE to {
                NetworkRateAnalytics()
            },
            AnalyticsType.MEMORY to {
                MemoryAnalytics()
            },
            AnalyticsType.CPU to {
                CPUAnalytics()
            },
            AnalyticsType.BATTERY to {
                BatteryAnalytics()
            },
            AnalyticsType.ACTION to {
                ActionAnalytics()
            },
            AnalyticsType.PAGE to {
                PageAnalytics()
            },
            AnalyticsType.STARTUP to {
                StartUpAnalytics.getInstance()
            }
        ).forEach {
            // `and` binds tighter than `>`, so this tests (mask and bit) > 0; for example, mask
            // 0b0110 with bit 0b0100 enables the type.
            initAnalytics(analyticsValue and it.key.value > 0, it.key, it.value)
        }

    }

    @Synchronized
    private fun disableAnalytics() {
        analytics.forEach {
            it.value.enable(false)
        }
    }

    @Synchronized
    private fun initAnalytics(
        enable: Boolean,
        type: AnalyticsType,
        instanceFun: () -> BaseAnalytics
    ) {
        // A type already present keeps its first instance, and its factory is not called.
        if (null != analytics[type]) return

        val instance = instanceFun()
        // Disabled types still get an instance, stored after enable(false).
        instance.enable(enable)
        analytics[type] = instance
    }

    fun isEnableAnalytics(type: AnalyticsType): Boolean {
        return analyticsValue and type.value > 0
    }

    /**
     * Returns null for a null type or an unregistered one; every type except crash stays
     * unregistered until the background task runs.
     */
    @Synchronized
    fun getAnalytics(type: AnalyticsType?): BaseAnalytics? {
        if (type == null) return null
        return analytics[type]
    }

    private fun getAnalyticsValue(): Long {

        // A configured remote value other than ALL replaces the local mask; only if it is ALL is
        // the runtime value read, and that replaces the local mask when it is not ALL.
        var localAnalytics = ApmInstance.getConfiguration().localAnalytics
        var remoteAnalytics = ApmInstance.getConfiguration().remoteAnalytics
        if (remoteAnalytics != AnalyticsType.ALL.value
            || AnalyticsType.ALL.value != RuntimeSettings.apmRemoteAnalytics.also {
                remoteAnalytics = it
            }) {
            localAnalytics = remoteAnalytics
        }
        // Every bit set in forceClosedAnalytics is cleared. For example, 0b1011 with 0b0010 closed
        // gives 0b1001.
        return localAnalytics and ApmInstance.getConfiguration().forceClosedAnalytics.inv()
    }

}
