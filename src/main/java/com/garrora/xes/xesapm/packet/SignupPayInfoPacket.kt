package com.garrora.xes.xesapm.packet

import com.garrora.xes.xesapm.packet.base.APMPacket
import com.garrora.xes.xesapm.packet.base.PacketType
import org.json.JSONObject

class SignupPayInfoPacket(info: JSONObject) : APMPacket(1, PacketType.SIGNUP_PAY_INFO) {
    init {
        putContent("info", info)
    }
}
