package com.garrora.xes.xesapm.packet

import com.garrora.xes.xesapm.model.BatteryInfo
import com.garrora.xes.xesapm.packet.base.APMPacket
import com.garrora.xes.xesapm.packet.base.PacketType

class BatteryPacket(info: BatteryInfo) : APMPacket(2, PacketType.BATTERY) {
    init {
        putContent("status", info.status)
        putContent("health", info.health)
        putContent("present", info.present)
        putContent("level", info.level)
        putContent("scale", info.scale)
        putContent("plugged", info.plugged)
        putContent("voltage", info.voltage)
        putContent("temperature", info.temperature)
        putContent("technology", info.technology)
    }
}
