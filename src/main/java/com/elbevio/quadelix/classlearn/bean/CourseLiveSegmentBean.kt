package com.elbevio.quadelix.classlearn.bean

import java.io.Serializable

/** 直播课环节：起止时间为毫秒时间戳 */
class CourseLiveSegmentBean(
    var beginTime: Long? = null,
    var endTime: Long? = null,
    var remark: String? = "",
    var type: Int = 0
) : Serializable
