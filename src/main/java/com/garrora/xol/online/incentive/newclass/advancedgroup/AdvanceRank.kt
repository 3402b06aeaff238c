/*
 * One group's entry in a rank list; every field is nullable, and AdvanceRankAdapter reads score,
 * levelIcon, groupNickName and groupName.
 */
package com.garrora.xol.online.incentive.newclass.advancedgroup

data class AdvanceRank(val level:Int?,
                       var groupId:Int?,
                       var score:Int?,
                       var groupDisplayName:String?,
                       var groupNickName:String?,
                       var levelIcon:String?,
                       var groupName:String?)
