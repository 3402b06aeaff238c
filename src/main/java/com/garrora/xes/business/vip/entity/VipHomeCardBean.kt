/*
 * Holds VIP card data: goods details, an equity list, an expiry status and year, grade and quarter
 * identifiers, and round-trips it through a Parcel. Strings go through writeString, while the
 * nullable list and Int are each prefixed with a presence flag. createFromParcel reads fields in
 * the same sequence as writeToParcel, so each value lands back in its own property. Being a data
 * class, its generated equality and copy cover all twelve properties.
 */
package com.garrora.xes.business.vip.entity

import android.os.Parcel
import android.os.Parcelable

data class VipHomeCardBean(
    var effectiveTime: String? = null,
    var equityList: List<EquityBean>? = null,
    var expiredStatus: Int? = null,
    var goodsDesc: String? = null,
    var goodsId: String? = null,
    var goodsImg: String? = null,
    var goodsName: String? = null,
    var year: String? = null,
    var gradeId: String? = null,
    var quarterId: String? = null,
    var recommendGoodsId: String? = null,
    var inactiveTip: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(effectiveTime)
        // The list layout is 1, the element count, then each EquityBean as written by its own
        // writeToParcel; a null list writes only 0.
        if (equityList != null) {
            dest.writeInt(1)
            dest.writeInt(equityList!!.size)
            for (iterator in 0 until equityList!!.size) {
                equityList!![iterator].writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        // expiredStatus uses the same flag scheme, so a status of 0 stays distinguishable from a
        // missing one: 0 writes 1,0 while null writes only 0.
        if (expiredStatus != null) {
            dest.writeInt(1)
            dest.writeInt(expiredStatus!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(goodsDesc)
        dest.writeString(goodsId)
        dest.writeString(goodsImg)
        dest.writeString(goodsName)
        dest.writeString(year)
        dest.writeString(gradeId)
        dest.writeString(quarterId)
        dest.writeString(recommendGoodsId)
        dest.writeString(inactiveTip)
    }

    companion object CREATOR : Parcelable.Creator<VipHomeCardBean> {
        override fun createFromParcel(parcel: Parcel): VipHomeCardBean {
            var equity: ArrayList<EquityBean>? = null
            // Reads must follow the write order exactly, so effectiveTime comes first because it
            // was written before the list flag.
            var effectiveTime = parcel.readString()
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                equity = ArrayList(size)
                // The loop runs size times, consuming each EquityBean's data in sequence before
                // the expiredStatus flag is read.
                for (iterator in 1..size) {
                    equity.add(EquityBean.CREATOR.createFromParcel(parcel))
                }
            }
            var expiredStatus: Int? = null
            if (parcel.readInt() != 0) {
                expiredStatus = parcel.readInt()
            }
            var goodsDesc = parcel.readString()
            var goodsId = parcel.readString()
            var goodsImg = parcel.readString()
            var goodsName = parcel.readString()
            var year = parcel.readString()
            var gradeId = parcel.readString()
            var quarterId = parcel.readString()
            var recommendGoodsId = parcel.readString()
            var inactiveTip = parcel.readString()
            // The rebuilt list is an ArrayList, which satisfies the List<EquityBean> property
            // type.
            return VipHomeCardBean(
                effectiveTime,
                equity,
                expiredStatus,
                goodsDesc,
                goodsId,
                goodsImg,
                goodsName,
                year,
                gradeId,
                quarterId,
                recommendGoodsId,
                inactiveTip
            )
        }

        override fun newArray(size: Int): Array<VipHomeCardBean?> = arrayOfNulls(size)
    }
}
