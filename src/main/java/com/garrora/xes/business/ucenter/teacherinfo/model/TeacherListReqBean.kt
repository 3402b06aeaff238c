/*
 * Bundles default scene, filter item, isLocationOn, page, pageSize, scene and years into one
 * immutable value; copy() changes single fields.
 */
package com.garrora.xes.business.ucenter.teacherinfo.model

data class TeacherListReqBean(
    val defaultScene: DefaultScene,
    val filterItem: FilterItem,
    val isLocationOn: Int,
    val page: Int,
    val pageSize: Int,
    val scene: String,
    val years: List<String>
)
