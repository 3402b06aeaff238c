/*
 * Describes one playlist audio item: its URLs, its order and its playback state. Only audioId and
 * duration lack defaults.
 */
package com.elbevio.quadelix.subjectivequestion.audio.bean

data class ImmersiveAudioBean(
    val audioId: String,
    val title: String = "",
    val resourceUrl: String = "",
    val originalUrl: String = "",
    val author: String? = "示例课堂",
    val duration: Long,
    val order: Int = 0,
    val coverUrl: String? = null,
    val isPlaying: Boolean = false,
    val currentPosition: Long = 0L
)
