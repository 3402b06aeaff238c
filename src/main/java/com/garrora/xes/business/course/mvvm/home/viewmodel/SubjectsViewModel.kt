/*
 * Loads the subject list for the given params. request is handed the LiveData directly, with no
 * mapping step such as checkData, so observers get the state as request builds it.
 */
package com.garrora.xes.business.course.mvvm.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.business.course.base.CourseViewModel
import com.garrora.xes.business.course.entity.SubjectBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeSubjectParamBean

class SubjectsViewModel : CourseViewModel() {
    /**
     * Holds the subject list state produced from querySubjectList.
     */
    var subjectsData = MutableLiveData<BaseMvvmUiState<List<SubjectBean>>>()

    fun querySubjects(param: HomeSubjectParamBean) {
        request({ api.querySubjectList(param) }, subjectsData)
    }
}
