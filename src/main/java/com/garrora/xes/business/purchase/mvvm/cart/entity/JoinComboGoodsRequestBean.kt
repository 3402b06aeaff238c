/*
 * Carries the master class item that changed and the list of items chosen for a combo, and
 * flattens both into a Parcel so they can pass between Android components. writeToParcel and
 * CREATOR.createFromParcel must handle the same ints and parcelables in the same order, field by
 * field.
 */
package com.garrora.xes.business.purchase.mvvm.cart.entity

import android.os.Parcel
import android.os.Parcelable

class JoinComboGoodsRequestBean(
    var currentSelectedMasterClass: JoinComboClassItem? = null,   // 主课变化的商品
    var allSelectedClass: MutableList<JoinComboClassItem>? = null // 选择参与凑单的商品
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field starts with a presence flag: 1 followed by the data, or 0 on its own. A
     * list of two items is written as 1, 2, item, item, and a null list is written as just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val currentSelectedMasterClass = this.currentSelectedMasterClass
        if (currentSelectedMasterClass != null) {
            parcel.writeInt(1)
            parcel.writeParcelable(currentSelectedMasterClass, 0)
        } else {
            parcel.writeInt(0)
        }
        val allSelectedClass = this.allSelectedClass
        if (allSelectedClass != null) {
            parcel.writeInt(1)
            // The size tells the reader how many parcelables follow. An empty list is written as
            // 1, 0 and reads back as an empty list, not as null.
            parcel.writeInt(allSelectedClass.size)
            for (item in allSelectedClass) {
                parcel.writeParcelable(item, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {

         @JvmField
         val CREATOR: Parcelable.Creator<JoinComboGoodsRequestBean> = object : Parcelable.Creator<JoinComboGoodsRequestBean> {
            override fun createFromParcel(source: Parcel): JoinComboGoodsRequestBean {

                var currentMasterClasss: JoinComboClassItem? = null
                if (source.readInt() != 0) {
                    currentMasterClasss = source.readParcelable<JoinComboClassItem>(JoinComboClassItem::class.java.classLoader)
                }
                var classList: MutableList<JoinComboClassItem>? = null
                if (source.readInt() != 0) {
                    val classListLength = source.readInt()
                    classList = MutableList<JoinComboClassItem>(classListLength ) { i ->
                        source.readParcelable<JoinComboClassItem>(JoinComboClassItem::class.java.classLoader)!!
                    }
                }
                return JoinComboGoodsRequestBean(currentMasterClasss, classList)
            }

            override fun newArray(size: Int): Array<JoinComboGoodsRequestBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
