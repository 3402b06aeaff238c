/*
 * Serializable holder of one course's task progress, reports, chest info, integer states and a
 * message.
 */
package com.elbevio.quadelix.home.courselearn.bean

import java.io.Serializable

/**
 * All properties are nullable vars with defaults, so an empty instance can be built and filled
 * later.
 */
class TaskCourse(
        var currriculumTaskFinishInfo: TaskItemListWithSceneOfCourse? = null,
        var report: Report? = null,
        var note: Report? = null,
        var handouts: Report? = null,
        var courseMaterial: Report? = null,
        var chestInfo: ChestInfo? = null,
        var classHarvestNumber: Int? = 0,
        var classDateType: Int? = 0,
        var onlineBigClassState: Int? = 0,
        var msg: String? = null
): Serializable
