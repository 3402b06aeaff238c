/*
 * Pairs an Int error_code and the error_msg, status and msg strings with YearSeasonData.
 */
package com.garrora.xes.business.ucenter.teacherinfo.model

data class YearSeasonResponse(
    val error_code: Int,
    val error_msg: String,
    val status: String,
    val msg: String,
    val data: YearSeasonData
)
