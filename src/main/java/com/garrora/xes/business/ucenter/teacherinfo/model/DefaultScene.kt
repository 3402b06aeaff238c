/*
 * Holds the default term list as a read-only string list, compared by value.
 */
package com.garrora.xes.business.ucenter.teacherinfo.model

data class DefaultScene(
    val terms: List<String>,//学期列表
)
