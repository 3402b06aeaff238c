/*
 * Gives course-condition view models one shared API client, read from CourseConditionNetManager
 * when each instance is built.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.net

import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.API

open class CourseConditionBaseViewModel : BaseViewModel() {
    val api: API = CourseConditionNetManager.api
}
