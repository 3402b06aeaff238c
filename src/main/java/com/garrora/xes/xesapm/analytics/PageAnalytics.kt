package com.garrora.xes.xesapm.analytics

import com.garrora.xes.xesapm.analytics.base.AnalyticsType
import com.garrora.xes.xesapm.analytics.base.BaseAnalytics
import com.garrora.xes.xesapm.asm.ApmMethod
import com.garrora.xes.xesapm.asm.model.PageBean
import com.garrora.xes.xesapm.packet.base.APMPacket
import com.garrora.xes.xesapm.packet.base.PacketType

/**
 * Page load times the method hooks measure: one record per activity page once it has focus, and
 * one per fragment of a page when the next page starts.
 */
class PageAnalytics : BaseAnalytics(AnalyticsType.PAGE) {

    private val callback = object : ApmMethod.ApmAgentTriggerCallback() {
        override fun onActivityPage(pageBean: PageBean) {
            report(pageBean)
        }

        override fun onFragmentPage(fragmentMap: Map<Int, PageBean>) {
            fragmentMap.values.forEach { report(it) }
        }
    }

    private fun report(page: PageBean) {
        processPacket(
            APMPacket(2, PacketType.PAGE)
                .putContent("pageType", page.pageType)
                .putContent("pageClassName", page.pageClassName)
                .putContent("activityPageName", page.activityPageName ?: "")
                .putContent("pageIndex", page.pageIndex)
                .putContent("focusTime", page.focusTime)
                .putContent("resumeTime", page.resumeTime)
                .putContent("time", page.time)
        )
    }

    override fun start() {
        ApmMethod.getInstance().registerCallback(callback)
    }

    override fun stop() {
        ApmMethod.getInstance().unregisterCallback(callback)
    }
}
