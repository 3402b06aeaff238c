package com.garrora.xes.business.atc.mvvm.transfclass.entity

/**
 * wxBindStatus holds its codes as a String, while accountType and type are Ints.
 */
data class TransfSuccTargetTeacher(
    val accountType: Int,//   账号类型  0 助教   1服务老师
    val type: Int,//      申请类型   0 新购用户申请微信    1微信账号错误   2绑定
    val wxNumber: String?,// 微信号
    val wxJumpUrl: String?,// 微信跳转链接
    val miniProgramType: String?,// 小程序类型（正式版：release、开发版：develop、体验版：trial）
    val miniProgramId: String?,// 小程序原始id
    val wxBindStatus: String?// 转入班级是否绑定了服务老师  0  10
)
