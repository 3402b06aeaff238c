/*
 * Wraps a read-only list of teacher name strings, compared by value as a data class.
 */
package com.garrora.xes.business.ucenter.teacherinfo.model

data class FilterItem(
    val teachers: List<String>,//老师名字列表
)
