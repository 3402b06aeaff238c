package com.garrora.xes.business.purchase.mvp.purchasegroup.model

import java.io.Serializable

/**
 * Amounts, times and codes are all nullable strings; null-check and parse before use.
 */
data class RefundInfo(
    //实退库币
    val actualAmount: String?,
    //申请退款时间
    val applyRefundTimeV2: String?,
    //完成退款时间
    val refundDoneTime: String?,
    //渠道全退（全退：3 半退 4）
    val refundType: String?,
    //用户申请退款还是按规则退款 0:用户手动申请；1：按规则执行
    val refundWay: String?,
    //提交到银行渠道时间
    val submitBankTime: String?,
):Serializable
