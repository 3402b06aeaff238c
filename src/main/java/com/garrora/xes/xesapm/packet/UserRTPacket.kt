package com.garrora.xes.xesapm.packet

import com.garrora.xes.xesapm.packet.base.APMPacket
import com.garrora.xes.xesapm.packet.base.PacketType

/**
 * Real-time business values, sent with the first report batch.
 */
class UserRTPacket(params: Map<String, Any>) : APMPacket(0, PacketType.USER_RT) {
    init {
        params.forEach { (key, value) -> putContent(key, value) }
    }
}
