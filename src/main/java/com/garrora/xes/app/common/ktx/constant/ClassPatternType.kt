package com.garrora.xes.app.common.ktx.constant

/**
 * 教学类型
 */
object ClassPatternType {
    // 当地
    const val CLASS_TYPE_LOCAL = 1

    // 线上
    const val CLASS_TYPE_ONLINE = 2

    // 面授
    const val CLASS_TYPE_FACE = 3

    //国际化课
    const val CLASS_TYPE_INTERNATIONAL = 4

    //双师课
    const val CLASS_TYPE_DOUBLE_TEACHER = 5

    //小班小自习
    const val CLASS_TYPE_SELF_STUDY_OFFLINE = 6

    //小班大自习
    const val CLASS_TYPE_SMALL_SELF_STUDY_ONLINE = 7

    //大班大自习
    const val CLASS_TYPE_BIG_SELF_STUDY_ONLINE = 8

}
