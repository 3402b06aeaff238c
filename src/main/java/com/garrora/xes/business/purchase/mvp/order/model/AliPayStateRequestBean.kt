/*
 * Holds the flow number, order number, pay type and split-pay flag for a payment-state request.
 */
package com.garrora.xes.business.purchase.mvp.order.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AliPayStateRequestBean(
    var payFlowNo: String? = null,
    var orderNo: String? = null,
    var payTypeId: Int? = null,
    var isSplitPay: Int? = null
) : Parcelable
