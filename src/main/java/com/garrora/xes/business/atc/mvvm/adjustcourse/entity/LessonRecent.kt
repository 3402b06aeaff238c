/*
 * Integer yes/no flag values, 0 for no and 1 for yes.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

object LessonRecent {
    const val NO = 0// 否
    const val YES = 1// 是
}
