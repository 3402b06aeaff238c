/*
 * Wraps the yearAndTerm list of YearSeasonInfo entries in one immutable holder.
 */
package com.garrora.xes.business.ucenter.teacherinfo.model

data class YearSeasonData(
    val yearAndTerm: List<YearSeasonInfo>
)
