package com.garrora.xes.business.course.mvvm.detail

import com.garrora.xes.business.course.api.API

/**
 * 获取评测url
 */
suspend fun requestEvaluationUrl(api: API,paramMap: MutableMap<String, String?>) = api.getEvaluationUrl(paramMap)
