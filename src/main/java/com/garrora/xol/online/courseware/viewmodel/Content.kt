package com.garrora.xol.online.courseware.viewmodel

/**
 * The class a game report belongs to; body is the InnerBody already turned into JSON text.
 */
class Content {
    var online_trace_id: String? = null
    var liveId: String? = null
    var classId: String? = null
    var lecturerId: String? = null
    var tutorId: String? = null
    var stuId: String? = null
    var body: String? = null
    override fun toString(): String {
        return "Content(online_trace_id=$online_trace_id, liveId=$liveId, classId=$classId, lecturerId=$lecturerId, tutorId=$tutorId, stuId=$stuId, body=$body)"
    }
}
