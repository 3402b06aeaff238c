/*
 * Personal like and point numbers, honor titles, an optional badge string list and a required
 * group excitation value.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.model

data class PersonalExcitation(
    val likeNum: Int?,
    val pointNum: Int?,
    val honorTitle: String?,
    val honorTitleCh: String?,
    val badgeList: MutableList<String>?,
    val personalGroupExcitation: Int
)
