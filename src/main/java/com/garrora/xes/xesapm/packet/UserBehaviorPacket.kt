package com.garrora.xes.xesapm.packet

import com.garrora.xes.xesapm.packet.base.APMPacket
import com.garrora.xes.xesapm.packet.base.PacketType

/**
 * Behaviour log text, written to the log file.
 */
class UserBehaviorPacket(content: String) : APMPacket(9, PacketType.USER_BEHAVIOR) {
    init {
        putContent("content", content)
    }
}
