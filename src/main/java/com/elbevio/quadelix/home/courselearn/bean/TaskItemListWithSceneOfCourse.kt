/*
 * Serializable data class listing a course's tasks grouped by scene, with empty and finish flags
 * and a total count.
 */
package com.elbevio.quadelix.home.courselearn.bean

import java.io.Serializable

data class TaskItemListWithSceneOfCourse(
        var empty: Boolean? = false,
        var finish: Boolean? = false,
        var totolNumber: Int? = 0,
        var taskItemWithSceneDtoList: ArrayList<TaskItemWithScene>? = null): Serializable
