/*
 * Serializable task identifiers and status, all strings; curriculumNo defaults to empty when
 * omitted.
 */
package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

data class GetItemBehaviorData(
    val taskId: String,
    val classId: String,
    val taskStatus: String,
    val taskType: String,
    val curriculumNo: String = ""
) : Serializable
