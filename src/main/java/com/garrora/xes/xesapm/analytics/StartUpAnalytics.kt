package com.garrora.xes.xesapm.analytics

import com.garrora.xes.xesapm.analytics.base.AnalyticsType
import com.garrora.xes.xesapm.analytics.base.BaseAnalytics
import com.garrora.xes.xesapm.asm.model.StartTimeBean
import com.garrora.xes.xesapm.packet.base.APMPacket
import com.garrora.xes.xesapm.packet.base.PacketType

/**
 * Launch times: a cold start ends when the home page first gets focus, a hot start (back from
 * the background) when the next page resumes.
 */
class StartUpAnalytics private constructor() : BaseAnalytics(AnalyticsType.STARTUP) {

    companion object {
        private val holder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StartUpAnalytics() }

        @JvmStatic
        fun getInstance(): StartUpAnalytics = holder
    }

    override fun start() {}

    override fun stop() {}

    fun onActivityFocused(bean: StartTimeBean) {
        if (!isRunning || bean.applicationCreateBeginTime <= 0) {
            return
        }
        processPacket(
            APMPacket(1, PacketType.STARTUP)
                .putContent("startType", "cold")
                .putContent("costTime", bean.homeActivityOnWindowFocusTime - bean.applicationCreateBeginTime)
                .putContent("applicationCost", bean.applicationCreateEndTime - bean.applicationCreateBeginTime)
                .putContent("applicationCreateBeginTime", bean.applicationCreateBeginTime)
                .putContent("applicationCreateEndTime", bean.applicationCreateEndTime)
                .putContent("startActivityOnCreateEnterTime", bean.startActivityOnCreateEnterTime)
                .putContent("startActivityOnWindowFocusTime", bean.startActivityOnWindowFocusTime)
                .putContent("startActivityAdEnterTime", bean.startActivityAdEnterTime)
                .putContent("startActivityOnDestroyEnterTime", bean.startActivityOnDestroyEnterTime)
                .putContent("homeActivityOnWindowFocusTime", bean.homeActivityOnWindowFocusTime)
        )
    }

    fun hotInsertDb(costTime: Long, pageName: String) {
        if (!isRunning) {
            return
        }
        processPacket(
            APMPacket(1, PacketType.STARTUP)
                .putContent("startType", "hot")
                .putContent("costTime", costTime)
                .putContent("pageName", pageName)
        )
    }
}
