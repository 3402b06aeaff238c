/*
 * Carries goods IDs and an optional slot item ID for a goods request, parcelled in a fixed order
 * that the parcel constructor mirrors.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品请求参数
 */
data class ShortProGoodsRequestBean(
    var goodsId: MutableList<String>? = null,//* 商品ID，数组形式传入
    var slotItemId: Long? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readInt().let { if (it != 0) parcel.readLong() else null }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(goodsId)
        // Writes a flag of 1 followed by the long, or 0 alone, so a null slotItemId survives
        // instead of turning into 0.
        parcel.writeInt(slotItemId?.let { 1 } ?: 0)
        slotItemId?.let { parcel.writeLong(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShortProGoodsRequestBean> {
        override fun createFromParcel(parcel: Parcel): ShortProGoodsRequestBean {
            return ShortProGoodsRequestBean(parcel)
        }

        override fun newArray(size: Int): Array<ShortProGoodsRequestBean?> {
            return arrayOfNulls(size)
        }
    }

}
