/*
 * Turns a 1v1 request bean into a flat string map for a request body, and splits grouped time
 * conditions into one bean per time string.
 */
package com.garrora.xes.business.course.mvvm.coursepre1v1

import com.google.gson.Gson
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeConditionRequestBean

object ConditionRequestInitDataHelper {
    // 1v1转换数据bean成request body
    fun initConditionRequestBean(listRequestBean: PreClass1v1RequestBean?): Map<String, String>? {
        // A null bean gives a null map, not an empty one.
        if (listRequestBean == null) return null
        // linkedMapOf keeps insertion order, so keys come out in the order they are added.
        val hashMap = linkedMapOf<String, String>()
        listRequestBean.goodsId?.let { hashMap["goodsId"] = it }
        // Always written, as toString text; the other keys appear only when their values are
        // present.
        hashMap["productCategoryType"] = listRequestBean.productCategoryType.toString()
        listRequestBean.teacherNos?.let {
            if (it.isNotEmpty()) {
                // Empty lists add no key; a list such as ["a","b"] becomes "a,b".
                hashMap["teacherNos"] = it.joinToString(",")
            }
        }
        listRequestBean.venueIds?.let {
            if (it.isNotEmpty()) {
                hashMap["venueIds"] = it.joinToString(",")
            }
        }
        listRequestBean.classTimes?.let {
            // Written as JSON via Gson rather than comma-joined, and not skipped when empty.
            hashMap["classTimes"] = Gson().toJson(it)
        }

        return hashMap
    }

    // 把每个时间类型下的各个时间拆成单独的 request bean
    fun switchTimesToRequest(times: List<TimeConditionRequestBean>?): List<TimeConditionRequestBean> {
        // For example, one bean with timeType T and times ["x","y"] gives two beans, (T,"x") and
        // (T,"y"); a null input or null time list adds nothing.
        return mutableListOf<TimeConditionRequestBean>().apply {
            times?.forEach { time ->
                time.time?.forEach { it ->
                    this.add(
                        TimeConditionRequestBean().apply {
                            this.timeType = time.timeType
                            this.timeStr = it
                        })
                }
            }
        }
    }

}
