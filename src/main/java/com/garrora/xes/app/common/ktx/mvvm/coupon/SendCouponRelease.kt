/*
 * Carries a coupon send request between Android components as a Parcelable: an integer type plus
 * an optional list of release entries and an optional list of goods entries. Each secondary
 * constructor fills one list: type 1 gets a single release entry, type 2 gets goods entries.
 * writeToParcel and CREATOR.createFromParcel share one field order and null-flag scheme, so a
 * field added to one must be added to the other at the same position.
 */
package com.garrora.xes.app.common.ktx.mvvm.coupon

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults let the Parcel reader and the secondary constructors start from type 0 with both
 * lists null.
 */
class SendCouponRelease(var type: Int = 0,
                        var releaseList: List<CouponReleaseList?>? = null,
                        var goodsList: MutableList<CouponGoodsList?>?=null) : Parcelable {

    /**
     * Type 1 copies the bean's release number, and its getLimit value as count, into a one-element
     * list; goodsList stays null.
     */
    constructor(couponBean: CouponReleaseBean.CouponReleaseListBean) : this() {
        this.type = 1
        this.releaseList = arrayListOf(CouponReleaseList(releaseNumber = couponBean.releaseNumber, count = couponBean.getLimit))
    }

    /**
     * Type 2 makes one goods entry per id, tagged with goods type "2", in input order; an empty id
     * list gives an empty, non-null goodsList.
     */
    constructor(goodIds: List<String>) : this() {
        this.type = 2
        this.goodsList = ArrayList()
        goodIds.forEach {
            it?.let {
                goodsList?.add(CouponGoodsList(goodsType = "2", goodsId = it))
            }
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendCouponRelease> {
            override fun createFromParcel(parcel: Parcel): SendCouponRelease {
                // Reads mirror writeToParcel: type, then for each list a presence flag, a size,
                // and a flag before each item's fields.
                val type = parcel.readInt()
                return SendCouponRelease(
                        type,
                        if (parcel.readInt() != 0) {
                            val size = parcel.readInt()
                            val releaseList = ArrayList<CouponReleaseList?>(size)
                            for (i in 0 until size) {
                                // Each element has its own flag, so null entries inside a list
                                // survive the round trip.
                                releaseList.add(if (parcel.readInt() != 0) CouponReleaseList.CREATOR.createFromParcel(parcel) else null)
                            }
                            releaseList
                        } else
                            null
                        ,
                        if (parcel.readInt() != 0) {
                            val size = parcel.readInt()
                            val goodsList = ArrayList<CouponGoodsList?>(size)
                            for (i in 0 until size) {
                                goodsList.add(if (parcel.readInt() != 0) CouponGoodsList.CREATOR.createFromParcel(parcel) else null)
                            }
                            goodsList
                        } else
                            null)
            }

            override fun newArray(size: Int): Array<SendCouponRelease?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Example: type 2, releaseList null and goodsList [g, null] write 2, 0, 1, 2, 1, g's two
     * strings, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(if (releaseList != null) 1 else 0)
        if (releaseList != null) {
            parcel.writeInt(releaseList!!.size)
            for (item in releaseList!!) {
                parcel.writeInt(if (item != null) 1 else 0)
                if (item != null) {
                    item.writeToParcel(parcel, 0)
                }
            }
        }
        parcel.writeInt(if (goodsList != null) 1 else 0)
        if (goodsList != null) {
            parcel.writeInt(goodsList!!.size)
            for (item in goodsList!!) {
                parcel.writeInt(if (item != null) 1 else 0)
                if (item != null) {
                    item.writeToParcel(parcel, 0)
                }
            }
        }
    }

    /**
     * A release entry written and read as a string, then an int.
     */
    class CouponReleaseList(var releaseNumber: String? = null,
                            var count: Int = 0) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(releaseNumber)
            parcel.writeInt(count)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CouponReleaseList> {
                override fun createFromParcel(parcel: Parcel): CouponReleaseList {
                    return CouponReleaseList(parcel.readString(), parcel.readInt())
                }

                override fun newArray(size: Int): Array<CouponReleaseList?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * A goods entry written and read as two strings, type then id.
     */
    class CouponGoodsList(var goodsType: String? = null,

                          var goodsId: String? = null) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(goodsType)
            parcel.writeString(goodsId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CouponGoodsList> {
                override fun createFromParcel(parcel: Parcel): CouponGoodsList {
                    return CouponGoodsList(parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<CouponGoodsList?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

}
