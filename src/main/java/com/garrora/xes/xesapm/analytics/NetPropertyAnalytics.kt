package com.garrora.xes.xesapm.analytics

import com.garrora.xes.xesapm.analytics.base.AnalyticsType
import com.garrora.xes.xesapm.analytics.base.BaseAnalytics

/**
 * Request tracing: ApmNetEventListener records calls only while this runs, and hands each
 * finished call to it as a NetPropPacket.
 */
class NetPropertyAnalytics : BaseAnalytics(AnalyticsType.NETWORK_PROP) {
    override fun start() {}

    override fun stop() {}

    override fun isSupportSubProcess(): Boolean = true
}
