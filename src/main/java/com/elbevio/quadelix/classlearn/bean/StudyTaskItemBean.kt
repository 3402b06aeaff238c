/*
 * Mutable holder for one study task: all seventeen fields are nullable and default to null, so an
 * instance can be built empty and filled field by field.
 */
package com.elbevio.quadelix.classlearn.bean

data class StudyTaskItemBean(
    var classId: String? = null,
    var className: String? = null,
    var contentDetailId: String? = null,
    var createTime: Long? = null,
    var curriculumNo: Int? = null,
    var enableTime: Long? = null,
    var iconId: String? = null,
    var iconUrl: String? = null,
    var itemName: String? = null,
    var orderNum: Int? = null,
    var packageId: String? = null,
    var sceneType: Int? = null,
    var taskFinishStatus: Int? = null,
    var taskId: String? = null,
    var taskPackageType: Any? = null,
    var taskType: Int? = null,
    var taskFinishStatusName: String? = null
)
