/*
 * One ranked group's identity, names, icon, score and level; only groupHonorUrl is reassignable
 * after construction.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.model

data class GroupRank(
    val groupId: Int?,
    val groupName: String?,//组名
    val groupNickName: String?,
    val groupIcon: String?,
    val score: Int,
    val currLevel: Int,
    var groupHonorUrl: String?
)
