/*
 * Immutable value pairing a requestId with page, location and isChooseCond integers.
 */
package com.garrora.xes.business.ucenter.teacherinfo.model

data class StrategyInfo(
    val requestId: String,
    val page: Int,
    val location: Int,
    val isChooseCond: Int
)
