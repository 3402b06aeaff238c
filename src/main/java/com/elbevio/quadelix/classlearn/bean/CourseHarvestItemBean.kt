package com.elbevio.quadelix.classlearn.bean

import java.io.Serializable

/** 课堂收获项 */
class CourseHarvestItemBean(
    var itemName: String? = "",
    var iconId: String? = "",
    var iconUrl: String? = "",
    var type: Int = 0,
    var jumpState: Int = 0,         // 0 未开始，1 可跳转
    var itemUrl: String? = "",
    var itemParams: String? = ""
) : Serializable
