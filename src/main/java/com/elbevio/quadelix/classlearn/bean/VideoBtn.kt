/*
 * Holds one record of nullable fields for a video entry, covering IDs, start and end times, status
 * codes, progress and display text, with no logic of its own.
 */
package com.elbevio.quadelix.classlearn.bean

/**
 * Every parameter defaults to null, so the class can be built with no arguments. Eighteen fields
 * are var, while stdClassroomMode and sourceId can change only through copy().
 */
data class VideoBtn(

    var chapterId: String? = null,
    var classCourseId: String? = null,
    var endTime: Long? = null,
    var finishStatus: Int? = null,
    var liveArrivedStatus: Int? = null,
    var nextPageNavigationBar: Boolean? = null,
    var orientation: String? = null,
    var segmentsFlag: Boolean? = null,
    var showEndTime: Long? = null,
    var showStartTime: Long? = null,
    var startTime: Long? = null,
    var thumbnail: String? = null,
    var toastMsg: String? = null,
    var type: Int? = null,
    var videoAuditStatus: Int? = null,
    var videoProgress: Int? = null,
    var videoStatus: Int? = null,
    var videoStatusName: String? = null,
    val stdClassroomMode: String? = null,
    val sourceId: String? = null
)
