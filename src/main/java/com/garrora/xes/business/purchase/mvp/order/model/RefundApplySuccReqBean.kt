/*
 * Serializable request naming a class and its first- and second-level refund reason ids, all
 * nullable.
 */
package com.garrora.xes.business.purchase.mvp.order.model

import java.io.Serializable

data class RefundApplySuccReqBean(
    val classId: String? = null,          //班级班次ID
    val refundReasonLevel1: String? = null,          //退费原因id
    val refundReasonLevel2: String? = null          //退费原因id
) : Serializable
