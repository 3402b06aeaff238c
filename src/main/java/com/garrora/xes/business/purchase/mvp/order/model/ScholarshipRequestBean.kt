package com.garrora.xes.business.purchase.mvp.order.model

import java.io.Serializable

/**
 * 投放班级  Bean
 */
data class ScholarshipRequestBean (
        var selectClasses: MutableList<ScholarshipClassRequestBean>? = null,
        var allClasses: MutableList<ScholarshipClassRequestBean>? = null
) : Serializable
