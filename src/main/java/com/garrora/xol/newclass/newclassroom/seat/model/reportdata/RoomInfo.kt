package com.garrora.xol.newclass.newclassroom.seat.model.reportdata

/**
 * The RTC room a seat is in.
 */
class RoomInfo {
    var roomId: String? = null
    override fun toString(): String {
        return "RoomInfo(roomId=$roomId)"
    }
}
