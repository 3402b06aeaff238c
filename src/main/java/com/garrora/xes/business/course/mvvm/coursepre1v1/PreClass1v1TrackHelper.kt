/*
 * Holds shared tracking values for the 1v1 pre-class stage in one singleton. City and grade values
 * are read once when the object is first used. The other fields stay null until assigned.
 */
package com.garrora.xes.business.course.mvvm.coursepre1v1

import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.common.utils.XesHomeGradeInfo

/**
 *备注: 1v1课前阶段埋点
 **/
object PreClass1v1TrackHelper {
    var class_stage: String? = null
    var subject: String? = null
    var citycode: String = XesCityUtils.getUserCity().cityCode
    var city_name: String = XesCityUtils.getUserCity().cityName
    var gradeid: String = XesHomeGradeInfo.XesHomeGradeInfo.getGradeId()
    var grade_name: String = XesHomeGradeInfo.XesHomeGradeInfo.getGradeName()
    var subject_id: String? = null
    var term: String? = null
}
