/*
 * Flattens a CourseChooseListReqBean into string request parameters for the adjust-course
 * condition request. A null bean yields null. Each null field leaves its key out. Each filter list
 * becomes one comma-joined value.
 */
package com.garrora.xes.business.atc.utils.helper

import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseChooseListReqBean

object AdjustConditionRequestInitDataHelper {

    fun initConditionRequestBean(listRequestBean: CourseChooseListReqBean?): Map<String, String>? {
        if (listRequestBean == null) return null
        val fields = mutableMapOf<String, String>()

        //1、先获取当前筛选条件请求接口需要的传递的公有数据
        listRequestBean.classId?.run {
            fields["classId"] = this.toString()
        }
        listRequestBean.classState?.run {
            // classState and isLocationOn go through toInt before toString, so they are sent as
            // integer strings, and the same applies to isLocationOn below.
            fields["classState"] = this.toInt().toString()
        }
        listRequestBean.lessonId?.run {
            fields["lessonId"] = this.toString()
        }
        listRequestBean.isLocationOn?.run {
            fields["isLocationOn"] = this.toInt().toString()
        }
        listRequestBean.lat?.run {
            fields["lat"] = this.toString()
        }
        listRequestBean.lng?.run {
            fields["lng"] = this.toString()
        }
        //2、获取前端传递的筛选条件参数
        listRequestBean.filterItem?.run {
            // Inside run these names resolve to filterItem's properties. A list [3, 7] becomes
            // "3,7", and an empty list still adds its key with value "".
            venues?.let {
                fields["venues"] = it.joinToString(separator = ",")
            }
            classConditionDiffs?.let {
                fields["classConditionDiffs"] = it.joinToString(separator = ",")
            }
            adjustClassTimes?.let {
                fields["adjustClassTimes"] = it.joinToString(separator = ",")
            }
            adjustTeachers?.let {
                fields["adjustTeachers"] = it.joinToString(separator = ",")
            }
        }
        return fields
    }
}
