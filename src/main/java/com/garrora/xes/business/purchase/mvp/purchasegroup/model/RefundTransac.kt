/*
 * Holds the actual refunded amount of one refund transaction, as text.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model

import java.io.Serializable

data class RefundTransac(
    //实退金额
    val actualPayableAmount:String?,
):Serializable
