/*
 * Open base view model whose api field is read from CourseNetManager.instance at construction, for
 * subclasses.
 */
package com.garrora.xes.business.course.base

import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.business.course.api.API
import com.garrora.xes.business.course.net.CourseNetManager

open class CourseViewModel : BaseViewModel() {

    val api: API = CourseNetManager.instance.api

}
