package com.garrora.xes.business.course.mvvm.detail

import android.content.Context

import com.garrora.xes.business.course.api.API
import com.garrora.xes.business.course.mvvm.detail.entity.CreateOrderResult
import com.garrora.xes.business.course.mvvm.detail.util.ImmediatePayHelper

/**
 * 查询订单结果
 */
suspend fun requestOrderRes(api: API,orderToken: String,immediatePayHelper: ImmediatePayHelper,mActivity: Context,mCreateOrderResult: CreateOrderResult,needToCheckStand: Boolean) = api.getOrderRes(orderToken,"1")
