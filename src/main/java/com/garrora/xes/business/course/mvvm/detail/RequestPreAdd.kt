package com.garrora.xes.business.course.mvvm.detail

import com.garrora.xes.business.course.api.API

import java.util.HashMap

/**
 * 获取课程添加状态
 *
 * @param params 参数
 * @param claId 加到的班级
 */
suspend fun requestPreAdd(api: API,params: HashMap<String, String>, claId: String) = api.postPreAdd(params)
