/*
 * Immutable data holder in which every field is nullable, so readers must handle absent values.
 */
package com.garrora.xol.base.business.global

data class PlaybackSeatSelfBoardInfo(
    val point: Int?,
    val remainPoint: Int?,
    val totalWinPinYin: String?,
    val totalWinStepSize: Int?,
    val totalWinList: List<String?>?,
    val type: Int?
)
