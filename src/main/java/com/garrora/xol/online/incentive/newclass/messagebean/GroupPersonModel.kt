package com.garrora.xol.online.incentive.newclass.messagebean

//变化新人的小组信息识别bean
data class GroupPersonModel(
        val stuId:String,
        val stuName:String,
        val groupId:Int,
        val groupName:String,
        val excitationValue:Int
)
