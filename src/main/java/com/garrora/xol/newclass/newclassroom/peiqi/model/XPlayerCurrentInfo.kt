/*
 * Snapshot of a player's current state (media id, SDK status, URL, duration and position), with a
 * toString that prints every field for logging.
 */
package com.garrora.xol.newclass.newclassroom.peiqi.model

class XPlayerCurrentInfo {
    var mediaId:String?=null
    var sdk_state:PLAYER_STATUS?=null
    var cur_play_url:String?=null
    var cur_play_duration:Long = 0
    var cur_play_position:Long = 0

    override fun toString(): String {
        return "XPlayerCurrentInfo(mediaId=" + mediaId + ", sdk_state=" + sdk_state + ", cur_play_url=" + cur_play_url +
                ", cur_play_duration=" + cur_play_duration + ", cur_play_position=" + cur_play_position + ")"
    }

    enum class PLAYER_STATUS(var status: Int) {
        IDLE(0), PERPARING(1), PERPARED(2),
        STARTED(3), PAUSED(4), BUFFERING(5),
        COMPLETED(6), ERROR(7);

        /**
         * This is a separate mutable field that starts at 0 for every constant; it is not filled
         * from status.
         */
        var value: Int = 0
    }
}
