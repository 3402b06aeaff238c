package com.garrora.xes.xesapm.packet

import com.garrora.xes.xesapm.packet.base.APMPacket
import com.garrora.xes.xesapm.packet.base.PacketType

/**
 * Business log text, written to the log file.
 */
class UserBusinessPacket(content: String) : APMPacket(9, PacketType.USER_BUSINESS) {
    init {
        putContent("content", content)
    }
}
