package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

/**
 * 视频播放对象
 */
data class VideoPlayBean(val videoUrl: String?) : Serializable
