/*
 * One student's identity, avatar, frame, headdress and decoration URLs (each paired with a Pad
 * variant) and a non-null group excitation value.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.model

data class GroupStudents(
    val avatar: String?,
    val stuId: Int?,
    val stuName: String?,
    val avatarFrame: String?,
    val headdressUrl: String?,
    val headdressUrlPad: String?,
    val decorationUrl:String?,
    val decorationUrlPad:String?,
    val personalGroupExcitation: Int
)
