package com.garrora.xes.xesapm.packet

import com.garrora.xes.xesapm.packet.base.APMPacket
import com.garrora.xes.xesapm.packet.base.PacketType

/**
 * Network log text, written to the log file.
 */
class UserNetworkPacket(content: String) : APMPacket(9, PacketType.USER_NETWORK) {
    init {
        putContent("content", content)
    }
}
