/*
 * One row of a curriculum price list: the adapter reads current, price and isAlreadyEnd, and a
 * header entry supplies both title fields.
 */
package com.garrora.xes.business.atc.mvvm.classes_desc

import java.io.Serializable

data class CurriculumListDescBean(
    var start: Int = 0,
    var end: Int = 0,
    var current: Int = 0,
    var originPrice: String = "",
    var price: Int = 0,
    var pickType: String = "",
    var passed: Boolean = false,
    var curriculumNoTitle: String? = "",
    var curriculumPriceTitle: String? = "",
    var isAlreadyEnd: Boolean = false
) : Serializable
