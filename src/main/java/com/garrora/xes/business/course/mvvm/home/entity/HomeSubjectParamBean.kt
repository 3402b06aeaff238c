/*
 * Gathers the subject, grade, term, class mode, mode level and service centre filters for a home
 * subject query; lists default to empty mutable lists.
 */
package com.garrora.xes.business.course.mvvm.home.entity

data class HomeSubjectParamBean(
    var subjectIds: MutableList<String>? = mutableListOf(),
    var gradeId: String? = "",
    var gradeType: Int? = 0,
    var termIds: MutableList<String>? = mutableListOf(),  // 学期
    var classModeIds: MutableList<String>? = mutableListOf(),
    var classModelLevelIds: MutableList<String>? = mutableListOf(),//模式档位id
    var serviceCenterId: String? = "", //服务中心id
    var iconType: Int? = null,//详情icon类型
)
