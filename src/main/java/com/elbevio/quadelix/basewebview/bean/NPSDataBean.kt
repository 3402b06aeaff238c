/*
 * Carries six nullable string identifiers, each defaulting to an empty string when omitted.
 */
package com.elbevio.quadelix.basewebview.bean

data class NPSDataBean(
    val sceneId: String? = "",
    val occasionId: String? = "",
    val classId: String? = "",
    val curriculumId: String? = "",
    val taskId: String? = "",
    val bizPlatform: String? = ""
)
