package com.garrora.xes.business.course.mvvm.detail

import com.garrora.xes.business.course.api.API
import com.garrora.xes.business.course.mvvm.detail.entity.PrepareOrderBean

/**
 * 预下单
 */
suspend fun requestPrepareOrder(api: API,params: PrepareOrderBean) = api.postPrepareOrder(params)
