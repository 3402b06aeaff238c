package com.garrora.xol.online.courseware.viewmodel

/**
 * The envelope of a game report: who sends it (stuId), on which channel ("lecturerId_liveId"),
 * from which terminal, and its content.
 */
class OutBody {
    var from: String? = null
    var channelId: String? = null
    var source: String? = null
    var content: Content? = null
    override fun toString(): String {
        return "OutBody(from=$from, channelId=$channelId, source=$source, content=$content)"
    }
}
