/*
 * Holds the combo promotion id, an add-on limit, a tip text and the master class's order class
 * items, and parcels them field by field. CREATOR reads them back in the same order: id string,
 * limit flag and value, tips string, then list flag, size and items.
 */
package com.garrora.xes.business.purchase.mvvm.cart.entity

import android.os.Parcel
import android.os.Parcelable

class JoinComboMasterClass(
    var currentComboPromotionId: String? = null,
    var addonLimit: Int? = null,
    var comboTips: String? = null,
    var orderClassList: MutableList<CartOrderListItemBean.OrderClassItem>? = null
) :Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it as null, so the strings need no
        // separate presence flag.
        parcel.writeString(currentComboPromotionId)
        val addonLimit = this.addonLimit
        // A null boxed Int cannot be written directly, so a flag goes first. A limit of 3 is
        // written as 1, 3, and null is written as 0.
        if (addonLimit != null) {
            parcel.writeInt(1)
            parcel.writeInt(addonLimit)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(comboTips)
        val orderClassList = this.orderClassList
        if (orderClassList != null) {
            parcel.writeInt(1)
            parcel.writeInt(orderClassList.size)
            for (item in orderClassList) {
                // Items are written inline without a class name, which matches the direct call to
                // OrderClassItem.CREATOR in createFromParcel.
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<JoinComboMasterClass> = object : Parcelable.Creator<JoinComboMasterClass> {
            override fun createFromParcel(source: Parcel): JoinComboMasterClass {
                val currentComboPromotionId = source.readString()

                var addonLimit:Int? = null
                if (source.readInt() != 0) {
                    addonLimit = source.readInt()
                }
                val comboTips = source.readString()

                var orderClassList: MutableList<CartOrderListItemBean.OrderClassItem>? = null
                if (source.readInt() != 0) {
                    val classListLength = source.readInt()
                    orderClassList = MutableList<CartOrderListItemBean.OrderClassItem>(classListLength) { i ->
                        CartOrderListItemBean.OrderClassItem.CREATOR.createFromParcel(source);
                    }
                }
                return JoinComboMasterClass(currentComboPromotionId, addonLimit, comboTips, orderClassList)
            }

            override fun newArray(size: Int): Array<JoinComboMasterClass?> {
                return arrayOfNulls(size)
            }
        }
    }

}
