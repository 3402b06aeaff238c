/*
 * Serializable request describing a class by its ids, year and stages; string fields default to
 * empty and stages to null.
 */
package com.garrora.xes.business.purchase.mvp.order.model

import java.io.Serializable

data class ScholarshipClassRequestBean(

    var classId: String? = "",

    var subjectId: String? = "",

    var gradeId: String? = "",

    var termId: String? = "",

    var year: String? = "",

    var stages: List<ClassInfoBean.Stages>? = null,

    ) : Serializable
