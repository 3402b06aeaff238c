/*
 * Carries the scene, filter and isLocationOn fields of TeacherListReqBean, without page, pageSize
 * or years.
 */
package com.garrora.xes.business.ucenter.teacherinfo.model

data class TeacherTimeTabReqBean(
    val defaultScene: DefaultScene,
    val filterItem: FilterItem,
    val scene: String,
    val isLocationOn: Int
)
