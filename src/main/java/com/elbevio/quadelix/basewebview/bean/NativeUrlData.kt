package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

/**
 * contentId: nps h5发的通知数据中的链接id
 * url: 对应图片地址
 */
data class NativeUrlData(
    var contentId: String,
    var url: String
) : Serializable
