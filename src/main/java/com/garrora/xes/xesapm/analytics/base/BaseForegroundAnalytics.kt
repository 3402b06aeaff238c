package com.garrora.xes.xesapm.analytics.base

import android.app.Activity
import com.garrora.xes.xesapm.lifecycle.AppLifecycleManager
import com.garrora.xes.xesapm.lifecycle.SimpleAppLifecycle

/**
 * A collection that only runs while the app is in the foreground: once enabled, going to the
 * background stops it and coming back starts it again.
 */
abstract class BaseForegroundAnalytics(type: AnalyticsType) : BaseAnalytics(type) {

    @Volatile
    private var enabled = false

    private val lifecycle = object : SimpleAppLifecycle() {
        override fun onForeground(activity: Activity) {
            if (enabled) {
                super@BaseForegroundAnalytics.enable(true)
            }
        }

        override fun onBackground(activity: Activity) {
            if (enabled) {
                super@BaseForegroundAnalytics.enable(false)
            }
        }
    }

    override fun enable(enable: Boolean) {
        enabled = enable
        if (enable) {
            AppLifecycleManager.registerAppLifecycle(lifecycle)
            if (!AppLifecycleManager.isBackground) {
                super.enable(true)
            }
        } else {
            AppLifecycleManager.unregisterAppLifecycle(lifecycle)
            super.enable(false)
        }
    }
}
