package com.garrora.xes.business.course.constant

/**
 * Every flag here is 0 or 1, and 1 always means the yes case.
 */
object SelectCourseHeaderViewType {

    //是否报过测；0，没报过；1，报过
    const val HAVING_NO_TEST = 0//没报过
    const val HAVING_TEST = 1//报过

    //是否新用户；0，否；1，是
    const val IS_NEW_USER = 1//新用户
    const val IS_NOT_NEW_USER = 0//非新

    //是否诊断；1，报过；0，没报过
    const val HAVING_NO_DIAGNOSE = 0//没报过
    const val HAVING_DIAGNOSE = 1//报过

}
