/*
 * Wraps a single nullable order number so it can be compared, copied and passed through an Android
 * Parcel. writeToParcel writes that one string, and Creator.createFromParcel reads it back into
 * the one-argument constructor.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

class GetOrderDetailRequest : Parcelable {

    var orderNo : String? = null

    constructor(orderNo: String?) {
        this.orderNo = orderNo
    }

    constructor()

    operator fun component1(): String? {
        return orderNo
    }

    /**
     * The parameter defaults to the current value, so copy() with no arguments yields an equal but
     * separate instance.
     */
    fun copy(orderNo: String? = this.orderNo): GetOrderDetailRequest {
        return GetOrderDetailRequest(orderNo)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetOrderDetailRequest) return false
        return orderNo == other.orderNo
    }

    override fun hashCode(): Int {
        // A null orderNo hashes to 0, consistent with equals, which treats two null orderNo values
        // as equal.
        return orderNo?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "GetOrderDetailRequest(orderNo=$orderNo)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
    }


    class Creator : Parcelable.Creator<GetOrderDetailRequest> {
        override fun createFromParcel(parcel: Parcel): GetOrderDetailRequest {
            return GetOrderDetailRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<GetOrderDetailRequest?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetOrderDetailRequest> = Creator()
    }
}
