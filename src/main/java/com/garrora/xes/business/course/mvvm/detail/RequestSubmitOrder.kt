/*
 * Submits an order through one of two API endpoints, chosen by whether isCoverZero holds text, and
 * returns that call's response unchanged.
 */
package com.garrora.xes.business.course.mvvm.detail

import android.content.Context
import android.text.TextUtils

import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.business.course.api.API
import com.garrora.xes.business.course.mvvm.detail.entity.CreateOrderResult
import com.garrora.xes.business.course.mvvm.detail.entity.SubmitOrderBean
import com.garrora.xes.business.course.mvvm.detail.util.ImmediatePayHelper

/**
 * 提交订单，isCoverZero 非空时走兑换提交
 */
suspend fun requestSubmitOrder(api: API, params: SubmitOrderBean, isCoverZero: String?, immediatePayHelper: ImmediatePayHelper, mCreateOrderResult: CreateOrderResult, needToCheckStand: Boolean, mActivity: Context, body: SubmitOrderBean): BaseResponse<*> {
    // TextUtils.isEmpty is true for both null and "", so either one takes the ordinary submit
    // branch; any non-empty value, such as "0", takes the exchange branch.
    return if (!TextUtils.isEmpty(isCoverZero)) {
        api.postExchangeSubmitOrder(params)
    } else {
        api.postSubmitOrder(params)
    }
}
