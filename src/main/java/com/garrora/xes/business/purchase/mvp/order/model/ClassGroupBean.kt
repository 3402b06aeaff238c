/*
 * Pairs a class id with its selected stock ids, and can be passed as Serializable or Parcelable.
 */
package com.garrora.xes.business.purchase.mvp.order.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class ClassGroupBean(
    var classId:String? = "",
    var selectedStockIds:List<String>? = null
):Serializable,Parcelable
