/*
 * Keeps a year, a termId and a concatStr together, all as strings.
 */
package com.garrora.xes.business.ucenter.teacherinfo.model

data class YearSeasonInfo(
    val year: String,
    val termId: String,
    val concatStr: String
)
