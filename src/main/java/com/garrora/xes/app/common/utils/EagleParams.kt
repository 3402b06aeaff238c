package com.garrora.xes.app.common.utils

/**
 * Holds the fields of one report entry. EagleReportHelper fills it from a registered Feature plus
 * the per-call message, trace id and timestamp, then serializes it to JSON.
 */
class EagleParams(
    val appid: String,
    var pageid: String,
    var uid: String,
    var sn: String,
    var gid: String,
    var eventid: String? = null,
    var eventname: String,
    var customtraceid: String,
    var desc: String,
    var core: Int = 1,
    var timestamp: Long,
    var clickid: String? = null,
    var status: String? = null,
    var exception: String? = null,
    var linkid: String? = null,
    var linktraceid: String? = null
)
