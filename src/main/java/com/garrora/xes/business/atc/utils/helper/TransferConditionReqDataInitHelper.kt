/*
 * Flattens a TransferClassSiftReq into string parameters for the transfer condition request. It is
 * used by TransferDataHandler.updateSift. A null request yields null, and null fields are left
 * out. Compared with the adjust-course helper there is no lessonId, lat or lng, and the filter
 * keys differ.
 */
package com.garrora.xes.business.atc.utils.helper

import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransferClassSiftReq

object TransferConditionReqDataInitHelper {

    fun initConditionReq(siftReq: TransferClassSiftReq?): Map<String, String>? {
        if (siftReq == null) return null
        val fields = mutableMapOf<String, String>()
        //1、先获取当前筛选条件请求接口需要的传递的公有数据
        siftReq.classId?.run {
            fields["classId"] = this.toString()
        }
        siftReq.classState?.run {
            // classState and isLocationOn go through toInt, so they are sent as integer strings.
            fields["classState"] = this.toInt().toString()
        }
        siftReq.isLocationOn?.run {
            fields["isLocationOn"] = this.toInt().toString()
        }


        //2、获取前端传递的筛选条件参数
        siftReq.filterItem?.run {
            // Each list is joined with commas, so [2, 5] becomes "2,5", and an empty list still
            // adds its key with value "".
            venues?.let {
                fields["venues"] = it.joinToString(separator = ",")
            }
            classConditionDiffs?.let {
                fields["classConditionDiffs"] = it.joinToString(separator = ",")
            }
            classTimes?.let {
                fields["classTimes"] = it.joinToString(separator = ",")
            }
            transferTeachers?.let {
                fields["transferTeachers"] = it.joinToString(separator = ",")
            }
            classCapacityLabels?.let {
                fields["classCapacityLabels"] = it.joinToString(separator = ",")
            }
        }
        return fields
    }
}
