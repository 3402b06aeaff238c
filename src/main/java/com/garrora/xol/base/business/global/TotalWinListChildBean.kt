/*
 * Data holder whose properties are mutable and nullable; equality, hashing and copy come from the
 * data class.
 */
package com.garrora.xol.base.business.global

data class TotalWinListChildBean(
    var totalWinTitle: String?,
    var totalWinPinYin: String?,
    var totalWinTargetTitle: String?,
    var totalWinTargetPinYin: String?,
    var level: Int?,
    var subLevel: String?
)
