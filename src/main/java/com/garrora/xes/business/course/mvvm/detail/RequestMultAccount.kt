package com.garrora.xes.business.course.mvvm.detail

import com.garrora.xes.business.course.api.API

import java.util.HashMap

/**
 * 添加学生
 * @param params 请求参数
 * @param classId 加到的班级
 */
suspend fun requestMultAccount(api: API, params: HashMap<String, String>, classId: String) = api.getMultAccount(params)
