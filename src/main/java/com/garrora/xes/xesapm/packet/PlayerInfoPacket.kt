package com.garrora.xes.xesapm.packet

import com.garrora.xes.xesapm.packet.base.APMPacket
import com.garrora.xes.xesapm.packet.base.PacketType
import org.json.JSONObject

/**
 * Player statistics; playerType tells which player reported them.
 */
class PlayerInfoPacket(info: JSONObject, playerType: Int) : APMPacket(1, PacketType.PLAYER_INFO) {
    init {
        putContent("playerType", playerType)
        putContent("info", info)
    }
}
