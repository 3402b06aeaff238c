package com.garrora.xes.business.course.mvvm.coursepattern.entity

/**
 * @describe 页面筛选框参数封装类
 */
data class LiveFilterBean(
    //年级ID
    var gradeId: String? = null,
    //年级Name
    var gradeName: String? = null,
    //选中区域
    var areaCode: String? = null,
    //本地选中区域
    var localAreaCode: String? = null,
    //选中的学科id
    var subjectId: String? = null,
    var subjectName: String? = null,
    var conditionStr: String? = null,
    var clientVersion: String? = null,
    var years: MutableList<String>? = null,
    var groupType: String? = null,//多选分组参数 1:类型，2：校区
    var scene: String? = null,
    var courseStrategyStatus: String = "1"// 策略状态： 0. 关闭，默认1.打开
)
