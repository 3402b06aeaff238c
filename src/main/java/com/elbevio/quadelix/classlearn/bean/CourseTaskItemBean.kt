/*
 * Holds one course task item as mutable nullable properties with defaults, and is Serializable so
 * instances can be written by Java serialization.
 */
package com.elbevio.quadelix.classlearn.bean

import java.io.Serializable

/**
 * taskType defaults to -1 and other numbers to 0; any non-null statusData or behaviorData must
 * also be Serializable.
 */
class CourseTaskItemBean(
    var id: String? = "",
    var packageId: String? = "",
    var taskId: String? = "",
    var itemName: String? = "",
    var statusData: StatusData? = null,
    var classId: String? = "",
    var curriculumNo: Int? = 0,
    var orderNum: Int? = 0,
    var createTime: Long? = 0,
    var status: Int? = 0,
    var awardType: Int? = 0,
    var awardValue: Int? = 0,
    var behaviorCode: Int? = 0,
    var behaviorData: BehaviorData? = null,
    var taskImage: String? = "",
    var isGiveaway: Int? = 0,
    var taskType: Int? = -1,
    var scene: Int? = 0,
    var id3: String? = "",
    var enableTime: Long? = 0,
    var isLocked: Boolean? = false,
    var lock: Int? = 0,
    var iconId: String? = "",
    var iconUrl: String? = ""
) : Serializable
