package com.elbevio.classroom.mvp.room.model

import java.io.Serializable

/**
 * 我的班级列表请求: classStatus 0 进行中, 1 已结课; 按科目、产品类型筛选, 分页
 */
data class ClassListRequestBean(
    var classStatus: Int = 0,
    var subjectId: String? = "",
    var productType: String? = "",
    var pageNo: Int = 1,
    var pageSize: Int = 10,
) : Serializable
