/*
 * Bundles a group's level, display flags and its AdvanceGroupRank into one immutable data object.
 */
package com.garrora.xol.online.incentive.newclass.advancedgroup

data class AdvancedGroupModel(
    val timestamp: String?,
    val icon: String,
    val title: String?,
    val level: Int,
    val groupId: Int?,
    val fullScreen: Boolean,
    val groupRank: AdvanceGroupRank
)
