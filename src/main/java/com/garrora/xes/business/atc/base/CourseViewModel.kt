package com.garrora.xes.business.atc.base

import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.business.atc.api.API
import com.garrora.xes.business.atc.net.CourseNetManager

open class CourseViewModel : BaseViewModel() {

    /**
     * Every subclass calls through the api instance, fetched when the view model is built.
     */
    val api: API = CourseNetManager.instance.api


}
