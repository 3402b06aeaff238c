/*
 * Parcelable result of a course time conflict check; conflictFlag defaults to NO_CONFLICT, so an
 * unset flag reads as no conflict.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CourseTimeConflictResponse(
    var conflictFlag: Int? = NO_CONFLICT,
    var conflictRemind: String? = null,
    var conflictTips: String? = null,
    var conflictLessonList: List<ConflictLesson>? = null
) : Parcelable {

    companion object {
        const val NO_CONFLICT = 0
        const val HAVE_CONFLICT = 1
    }
}
