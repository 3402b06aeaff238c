package com.garrora.xes.business.course.entity

import java.io.Serializable

/**
 * 学生信息
 */
data class StudentInfo
/**
 * request 入参
 * @param avatar 头像
 * @param cityId 行政区划id
 * @param stuId 学生id（唯一标识）
 * @param uid 家长id
 * @param username 学生名称
 * @param gradeId 年级id
 * @param grdName 年级名称
 * @param isOption 是否可编辑（选填作用，年级改变暂不能互转）
 * @param optionMsg 选填不能编辑提示
 * @param sex 性别
 */
(
    var uid: String, var city: String, var avatar: String, var cityId: String, var username: String,
    var gradeId: String, var grdName: String, var isOption: Boolean,
    var optionMsg: String, var sex: Int, var stuId: String,

) : Serializable
