package com.garrora.xes.xesapm.analytics

import android.view.MenuItem
import android.view.View
import com.garrora.xes.xesapm.analytics.base.AnalyticsType
import com.garrora.xes.xesapm.analytics.base.BaseAnalytics
import com.garrora.xes.xesapm.asm.ApmMethod
import com.garrora.xes.xesapm.packet.base.APMPacket
import com.garrora.xes.xesapm.packet.base.PacketType

/**
 * User actions the method hooks see: view clicks, menu items and tab switches.
 */
class ActionAnalytics : BaseAnalytics(AnalyticsType.ACTION) {

    private val callback = object : ApmMethod.ApmAgentTriggerCallback() {
        override fun onViewClicked(view: View) {
            report("click", view.id.toString())
        }

        override fun onActivityOptionsItemSelected(item: MenuItem) {
            report("menu", item.itemId.toString())
        }

        override fun onViewPagerPageSelected(pos: Int) {
            report("pageSelected", pos.toString())
        }
    }

    private fun report(action: String, target: String) {
        processPacket(
            APMPacket(2, PacketType.ACTION)
                .putContent("action", action)
                .putContent("target", target)
                .putContent("page", ApmMethod.mCurrentActivityName ?: "")
        )
    }

    override fun start() {
        ApmMethod.getInstance().registerCallback(callback)
    }

    override fun stop() {
        ApmMethod.getInstance().unregisterCallback(callback)
    }
}
