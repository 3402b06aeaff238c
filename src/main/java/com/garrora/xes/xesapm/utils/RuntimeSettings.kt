package com.garrora.xes.xesapm.utils

import com.garrora.xes.xesapm.analytics.base.AnalyticsType

/**
 * Settings the collector may change while the app runs; apmRemoteAnalytics is the mask of
 * collections it wants (all of them until it says otherwise).
 */
object RuntimeSettings {
    @JvmStatic
    @Volatile
    var apmRemoteAnalytics: Long = AnalyticsType.ALL.value
}
