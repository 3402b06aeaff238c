package com.garrora.xes.xesapm.model

/**
 * One battery reading, as BatteryAnalytics reads it from ACTION_BATTERY_CHANGED.
 */
class BatteryInfo {
    var status: String = "UNKNOWN"
    var health: String = "UNKNOWN"
    var present: Boolean = false
    var level: Int = 0
    var scale: Int = 100
    var plugged: String = "UNPLUGGED"
    /** millivolts */
    var voltage: Int = 0
    /** tenths of a degree Celsius */
    var temperature: Int = 0
    var technology: String = ""
}
