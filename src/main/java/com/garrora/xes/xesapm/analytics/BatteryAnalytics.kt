/*
 * Collects battery state by listening to the system battery broadcast and turning each level
 * change into a BatteryPacket. start registers the receiver and stop unregisters it. Between them,
 * the receiver maps the numeric status, health and plug codes of each broadcast to strings in a
 * BatteryInfo and hands it to processPacket.
 */
package com.garrora.xes.xesapm.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.garrora.xes.xesapm.ApmInstance
import com.garrora.xes.xesapm.analytics.base.AnalyticsType
import com.garrora.xes.xesapm.analytics.base.BaseForegroundAnalytics
import com.garrora.xes.xesapm.model.BatteryInfo
import com.garrora.xes.xesapm.packet.BatteryPacket

class BatteryAnalytics : BaseForegroundAnalytics(AnalyticsType.BATTERY) {

    private val batteryReceiver = object : BroadcastReceiver() {
        // Holds the last level reported; it starts at 0, so a first broadcast at level 0, or any
        // broadcast at an unchanged level, yields no packet.
        private var lastBattery = 0
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.run {

                if (extras == null)return
                val level = extras?.getInt(BatteryManager.EXTRA_LEVEL, 0)
                val scale = extras?.getInt(BatteryManager.EXTRA_SCALE, 100)

                // Status, plug or temperature changes at the same level are dropped here too,
                // since only the level is compared.
                if (level == null || level == lastBattery)
                    return

                lastBattery = level

                val status = getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                val health = getIntExtra(BatteryManager.EXTRA_HEALTH, -1)
                val present = getBooleanExtra(BatteryManager.EXTRA_PRESENT, false)

                val plugged = getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
                val voltage = getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)

                // Android reports temperature in tenths of a degree Celsius, so 312 means 31.2
                // degrees; voltage is in millivolts.
                val temperature = getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)

                val technology = getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: ""

                val batteryInfo = BatteryInfo()

                // A code matched by no branch leaves the BatteryInfo status unset here; the same
                // holds for health below.
                when (status) {
                    BatteryManager.BATTERY_STATUS_UNKNOWN -> batteryInfo.status = "UNKNOWN"

                    BatteryManager.BATTERY_STATUS_CHARGING -> batteryInfo.status = "CHARGING"

                    BatteryManager.BATTERY_STATUS_DISCHARGING -> batteryInfo.status = "DISCHARGING"

                    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> batteryInfo.status = "NOT_CHARGING"

                    BatteryManager.BATTERY_STATUS_FULL -> batteryInfo.status = "FULL"
                }

                when (health) {
                    BatteryManager.BATTERY_HEALTH_UNKNOWN -> batteryInfo.health = "UNKNOWN"

                    BatteryManager.BATTERY_HEALTH_GOOD -> batteryInfo.health = "GOOD"

                    BatteryManager.BATTERY_HEALTH_OVERHEAT -> batteryInfo.health = "OVERHEAT"

                    BatteryManager.BATTERY_HEALTH_DEAD -> batteryInfo.health = "DEAD"

                    // Over-voltage is recorded under the shorter label VOLTAGE.
                    BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> batteryInfo.health = "VOLTAGE"

                    BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> batteryInfo.health =
                        "FAILURE"

                    BatteryManager.BATTERY_HEALTH_COLD -> batteryInfo.health = "COLD"
                }
                batteryInfo.present = present
                batteryInfo.level = level
                batteryInfo.scale = scale?:throw NullPointerException("null cannot be cast to non-null type kotlin.Int")

                // Any value not matched is reported as UNPLUGGED, including 0 for no power source
                // and the -1 default when the extra is missing.
                when (plugged) {
                    BatteryManager.BATTERY_PLUGGED_AC -> batteryInfo.plugged = "AC"

                    BatteryManager.BATTERY_PLUGGED_USB -> batteryInfo.plugged = "USB"

                    BatteryManager.BATTERY_PLUGGED_WIRELESS -> batteryInfo.plugged = "WIRELESS"

                    else -> batteryInfo.plugged = "UNPLUGGED"
                }
                batteryInfo.voltage = voltage
                batteryInfo.temperature = temperature
                batteryInfo.technology = technology

                processPacket(BatteryPacket(batteryInfo))
            }
        }
    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery state
     * right after registration, not only on the next change.
     */
    override fun start() {
        //开始获取电池信息
        ApmInstance.application.registerReceiver(
            batteryReceiver,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
    }


    override fun stop() {
        //停止获取电池信息

        try {
            // unregisterReceiver throws if the receiver is not registered; the exception is caught
            // and printed, so stop without a prior start raises no error to the caller.
            ApmInstance.application
                .unregisterReceiver(batteryReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    override fun isSupportSubProcess(): Boolean {
        return false
    }
}
