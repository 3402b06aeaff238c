/*
 * Serializable holder for the texts and lesson lists of a lesson price breakdown page; every field
 * has a default, so callers may set only what differs.
 */
package com.garrora.xes.business.atc.mvvm.classes_desc

import java.io.Serializable

/**
 * Java serialization succeeds only if CurriculumListDescBean is also serializable; the nullable
 * lists start empty.
 */
data class CurriculumTextBean(
    //课程所有课次的价格一致
    var curriculumTip: String = "该课程所有课次的价格一致",
    var curriculumPageTitle: String = "课次金额明细",
    var curriculumUnPassedTitle: String = "未上课次",
    var curriculumPassedTitle: String = "已上课次",
    var curriculumNoTitle: String = "购买课次",
    var curriculumPriceTitle: String = "实缴金额",
    var unPassed: ArrayList<CurriculumListDescBean>? = arrayListOf(),
    var passed: ArrayList<CurriculumListDescBean>? = arrayListOf(),

    //是否展示课次金额的详情
    var showLessonAmountDetail: Boolean = false,

    var tagName: String? = "",
    var fromPage: String = ""
) : Serializable
