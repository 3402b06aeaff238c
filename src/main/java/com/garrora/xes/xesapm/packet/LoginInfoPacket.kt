package com.garrora.xes.xesapm.packet

import com.garrora.xes.xesapm.packet.base.APMPacket
import com.garrora.xes.xesapm.packet.base.PacketType
import org.json.JSONObject

class LoginInfoPacket(info: JSONObject) : APMPacket(1, PacketType.LOGIN_INFO) {
    init {
        putContent("info", info)
    }
}
