/*
 * Holds totalWin figures, a TotalWinListChildBean list and an energy value; only pinyin, list and
 * energy are reassignable.
 */
package com.garrora.xol.base.business.global

data class PlayBackSeatAnswerName(
    val totalWin: Int?,
    val totalWinCurrentStepSize: Int?,
    var totalWinPinYin: String?,
    val totalWinStepSize: Int?,
    val totalWinTitle: String?,
    var totalWinList: List<TotalWinListChildBean>?,
    var energyValue: Int?
)
