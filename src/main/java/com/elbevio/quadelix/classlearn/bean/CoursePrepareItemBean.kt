package com.elbevio.quadelix.classlearn.bean

import java.io.Serializable

/** 课程预备项：1 加老师微信，2 关注公众号，3 企业微信 */
class CoursePrepareItemBean(
    var name: String? = "",
    var iconId: String? = "",
    var iconUrl: String? = "",
    var type: Int = 0,
    var status: Int = 0,            // 0 未完成
    var wxNumber: String? = ""
) : Serializable
