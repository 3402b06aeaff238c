/*
 * Int codes for the quota label on a course list item, starting at 1.
 */
package com.garrora.xes.app.common.ktx.constant

object SelectCourseListQuotaType {

    const val FULL_CLASS = 1// 满班
    const val REMAINING_N_PLACES = 2// 仅剩N人
    const val HOT_REGISTRATION = 3// 热报
    const val NEWS_CLSSSES = 4// 新开班
}
