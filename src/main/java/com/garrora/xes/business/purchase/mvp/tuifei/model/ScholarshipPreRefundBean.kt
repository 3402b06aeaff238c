/*
 * Holds what is shown before a scholarship refund: payment time and amount, the refund due, the
 * scholarship's name, rules and validity, and the agreement's title and URL.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.model

import java.io.Serializable

/**
 * Every field defaults to null, so a bean built with no arguments leaves every field null.
 */
data class ScholarshipPreRefundBean(
        //支付时间
        var payTime: String? = null,
        //共支付
        var paymentAmount: String? = null,
        //协议点击标题
        var refundProtocolJumpTitle: String? = null,
        //协议标题
        var refundProtocolTitle: String? = null,
        //协议地址
        var refundProtocolUrl: String? = null,
        //奖学金权益名称
        var scholarshipName: String? = null,
        //奖学金规则
        var scholarshipRule: List<String>? = null,
        //应退费用
        var shouldRefundAmount: String? = null,
        //奖学金权益有效期
        var validTime: String? = null,
        //优惠券ID
        var voucherId: String? = null,
        //抵扣面额
        var denomination: String? = null,
        var phone: String? = null,
        var orderNum: String? = null
) : Serializable
