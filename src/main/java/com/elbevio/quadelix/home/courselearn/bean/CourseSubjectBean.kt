/*
 * Data class for one subject tool, so equality compares all five string fields.
 */
package com.elbevio.quadelix.home.courselearn.bean

data class CourseSubjectBean(
    var modelName: String? = "",
    var modelUrl: String? = "",
    var modelId: String? = "",
    var modelPic: String? = "",
    var params: String? = "",
)
