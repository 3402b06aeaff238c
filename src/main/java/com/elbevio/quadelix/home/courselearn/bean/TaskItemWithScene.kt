/*
 * Serializable data class for one scene's task items, with its name, finished flag and separately
 * stored total, finished and unfinished counts.
 */
package com.elbevio.quadelix.home.courselearn.bean

import java.io.Serializable

data class TaskItemWithScene(
        var taskItemDtoList: ArrayList<MoreTaskItemDto>? = null,
        var finished: Boolean? = false,
        var scene: Int? = 0,
        var sceneName: String? = "",
        var totalNumber: Int? = 0,
        var finishNumber: Int? = 0,
        var unfinishNumber: Int? = 0): Serializable
