/*
 * Loads one teacher's details into teacherData, picking either the main-teacher or the
 * tutor-teacher endpoint. Both calls post to the same LiveData, so observers cannot tell which
 * endpoint answered.
 */
package com.garrora.xes.app.common.ktx.mvvm.teacher.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo
import com.garrora.xes.app.common.ktx.mvvm.teacher.net.TeacherBaseViewModel

/**
 * 包名：com.garrora.xes.app.common.ktx.mvvm.teacher.viewmodel
 * 文件名：TeacherViewModel
 * 类描述：老师相关
 */
class TeacherViewModel: TeacherBaseViewModel() {

    // 老师信息
    val teacherData = MutableLiveData<BaseMvvmUiState<TeacherInfo>>()

    fun getTeacherInfo(teacherId: String?, mainTeacher: Boolean, belongBusiness: String?) {
        val map = HashMap<String, String?>()
        // The main-teacher endpoint takes the id under key "id", while the tutor endpoint takes it
        // under "teacherId". Null arguments are stored in the map as null values.
        if (mainTeacher) {
            map["id"] = teacherId
            map["businessBelongs"] = belongBusiness
            request({ api.getTeacherInfo(map) }, teacherData)
        } else {
            map["teacherId"] = teacherId
            map["businessBelongs"] = belongBusiness
            request({ api.getTutorTeacherInfo(map) }, teacherData)
        }
    }
}
