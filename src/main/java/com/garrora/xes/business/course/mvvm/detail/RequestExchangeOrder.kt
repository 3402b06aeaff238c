package com.garrora.xes.business.course.mvvm.detail

import com.garrora.xes.business.course.api.API
import com.garrora.xes.business.course.mvvm.detail.entity.PrepareOrderBean

/**
 * 兑换订单
 */
suspend fun requestExchangeOrder(api: API,params: PrepareOrderBean) = api.postExchangeOrder(params)
