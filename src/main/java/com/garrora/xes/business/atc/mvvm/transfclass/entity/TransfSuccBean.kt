/*
 * Pairs an optional target-teacher record with optional tips text; both fields may be null.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

data class TransfSuccBean(
    val targetTeacher: TransfSuccTargetTeacher?,
    val tips: String?
)
