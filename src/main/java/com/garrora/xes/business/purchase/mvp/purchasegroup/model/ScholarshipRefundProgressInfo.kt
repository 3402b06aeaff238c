/*
 * Bundles two nullable lists of refund records with the total refund amount, all kept as strings.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model

import java.io.Serializable

data class ScholarshipRefundProgressInfo(
    //库币详情
    val refundInfo: List<RefundInfo>?,
    //人币详情
    val refundTransacs: List<RefundTransac>?,
    //总退款金额
    val totalRefundAmount:String?,
):Serializable
