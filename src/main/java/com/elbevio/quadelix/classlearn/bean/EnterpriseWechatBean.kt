package com.elbevio.quadelix.classlearn.bean

import java.io.Serializable

/** 班级企业微信入口：status 为 0 时打开小程序，否则提示 toastMsg */
class EnterpriseWechatBean(
    var status: Int = 0,
    var toastMsg: String? = "",
    var miniProgramId: String? = "",
    var path: String? = "",
    var url: String? = ""
) : Serializable
