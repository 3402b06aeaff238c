/*
 * Lists the page positions that can show a floating entrance; each typeName is the position string
 * FloatAdManager uses in its keys.
 */
package com.elbevio.business.floatwindow

enum class FloatPageType(val typeName: String) {
    HOME_TYPE("home"),
    SUBJECT_TYPE("subject"),
    COURSE_SELECTION_TYPE("courseSelection"),
    CLASS_LIST_TYPE("classList"),
    COURSE_DETAIL_TYPE("courseDetail"),
    STUDY_TYPE("study"),
    MINE_TYPE("mine"),
    MODIFIED_SUBJECT_TYPE("modifiedSubject"),
    AGGREGATION_SUBJECT_TYPE("aggregationSubject"),
}
