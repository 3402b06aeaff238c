/*
 * Shared course codes: test-need flags, sex codes as Int and matching String forms, class roles
 * and home-subject markers.
 */
package com.garrora.xes.business.course.constant

object Constant {
    const val IS_NEED_TEST = 1
    const val DONT_NEED_TEST = 0
    const val IS_TEST = 2
    const val SEX_MAN = 1
    const val SEX_MAN_STR = "1"
    const val SEX_GIRL = 2
    const val SEX_UNKNOWN = 3
    const val SEX_UNKNOWN_STR = "3"
    const val TRAGET_CLASS = 0
    const val ORIGIN_CLASS = 1
    /**
     * Same value as ORIGIN_CLASS, so an Int check cannot tell them apart.
     */
    const val GOODS_CLASS = 1
    const val HOME_SUBJECT_ID = "00"

    val HOME_SUBJECT_NAME = listOf("首页", "首頁")

}
