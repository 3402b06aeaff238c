/*
 * Base view model for teacher screens that gives subclasses the one shared API instance held by
 * TeacherNetManager.
 */
package com.garrora.xes.app.common.ktx.mvvm.teacher.net

import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.mvvm.teacher.API

/**
 * 包名：com.garrora.xes.app.common.ktx.mvvm.teacher.net
 * 文件名：TeacherBaseViewModel
 * 类描述：老师 viewmodel 封装
 */
open class TeacherBaseViewModel: BaseViewModel() {

    val api = TeacherNetManager.api

}
