/*
 * Homework share summary whose fields are all nullable; unlike the other beans here, it is not
 * Serializable.
 */
package com.elbevio.quadelix.basewebview.bean

data class HomeWorkShareBean(
    val curriculumName: String?,
    val submitTaskNumber: String?,
    val summationTaskNumber: String?,
    val submitQuestionNumber: Int?,
    val taskList: List<String>?
)
