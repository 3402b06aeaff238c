package com.garrora.xes.business.atc.mvvm.classes_desc

import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.business.atc.api.API
import com.garrora.xes.business.atc.net.CourseNetManager

class ClassesAmountDescViewModel : BaseViewModel() {
    /**
     * Requests from this view model go through the shared CourseNetManager's api_2.
     */
    private val api: API = CourseNetManager.getInstance().api_2

}
