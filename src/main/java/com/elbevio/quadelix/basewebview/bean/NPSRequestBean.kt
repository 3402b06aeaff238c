/*
 * Carries four nullable string fields that default to empty strings when not passed.
 */
package com.elbevio.quadelix.basewebview.bean

data class NPSRequestBean(
    val sceneId: String? = "",
    val occasionId: String? = "",
    val studentUid: String? = "",
    val classId: String? = ""
)
