package com.garrora.xol.newclass.newclassroom.seat.model.reportdata

/**
 * Where a seat's video comes from: the pulled user (as text) and its stream id.
 */
class VideoSrc {
    var user: String? = null
    var streamId: String? = null
    override fun toString(): String {
        return "VideoSrc(user=$user, streamId=$streamId)"
    }
}
