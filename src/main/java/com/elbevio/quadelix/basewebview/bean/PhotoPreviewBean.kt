package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

/**
 * urls 用来预览的图片链接
 * current 被点击的图片链接
 */
data class PhotoPreviewBean(
    val current: String,
    val urls: ArrayList<String>
) : Serializable
