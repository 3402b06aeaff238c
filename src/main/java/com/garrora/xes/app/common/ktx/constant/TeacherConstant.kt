package com.garrora.xes.app.common.ktx.constant

object TeacherConstant {

//    是否是主讲老师      主讲老师（1 主 0 助）
    const val IsMain = "0"
}
