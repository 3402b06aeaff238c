package com.garrora.xes.business.atc.mvvm.classes_desc

import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.business.atc.api.API
import com.garrora.xes.business.atc.net.CourseNetManager

class ClassesAmountDescViewModel : BaseViewModel() {
    /**
     * Requests from this view model go through the shared CourseNetManager's api.
     */
    private val api: API = CourseNetManager.instance.api

}
