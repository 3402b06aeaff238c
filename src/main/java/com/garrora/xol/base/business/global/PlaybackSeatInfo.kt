/*
 * Playback seat statistics: string rates and points, nested answer data, badge strings, type/value
 * items and remaining points; all nullable and mutable.
 */
package com.garrora.xol.base.business.global

data class PlaybackSeatInfo(
    var finishedRate: String?,
    var point: String?,
    var answerRightRatio: String?,
    var statistics: PlayBackSeatAnswerName?,
    var badges: List<String>?,
    var items: List<PlayBackSeatTopBean>?,
    var remainPoint: Int?
)
