/*
 * Bundles an icon, group rankings, optional personal excitation data and group member lists.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.model

data class AchievementRankModel(
    val icon: String?,
    val groupRank: MutableList<GroupRank>,
    val personalExcitation: PersonalExcitation?,
    val groupStudents: MutableList<GroupStudents>
)
