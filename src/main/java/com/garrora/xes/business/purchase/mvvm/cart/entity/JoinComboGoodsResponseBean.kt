/*
 * Holds a master-class block and a list of activity goods returned for a combo, with Parcelable
 * support. The master class is written inline through its own writeToParcel, so no class name goes
 * into the stream. Each activity goods item goes through writeParcelable instead, and
 * createFromParcel mirrors each of these choices.
 */
package com.garrora.xes.business.purchase.mvvm.cart.entity

import android.os.Parcel
import android.os.Parcelable

class JoinComboGoodsResponseBean(
    var masterClass: JoinComboMasterClass? = null,
    var activityGoods: MutableList<JoinComboActivityGoods>? = null
) :Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        val masterClass = this.masterClass
        if (masterClass != null) {
            parcel.writeInt(1)
            // This is written inline, so the reader must call JoinComboMasterClass.CREATOR
            // directly. Changing one side to writeParcelable without changing the other would
            // misalign every later read.
            masterClass.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val activityGoods = this.activityGoods
        if (activityGoods != null) {
            parcel.writeInt(1)
            parcel.writeInt(activityGoods.size)
            for (item in activityGoods) {
                parcel.writeParcelable(item, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<JoinComboGoodsResponseBean> = object : Parcelable.Creator<JoinComboGoodsResponseBean> {
            override fun createFromParcel(source: Parcel): JoinComboGoodsResponseBean {

                var masterClass: JoinComboMasterClass? = null
                if (source.readInt() != 0) {
                    masterClass = JoinComboMasterClass.CREATOR.createFromParcel(source)
                }
                var activityGoods: MutableList<JoinComboActivityGoods>? = null
                if (source.readInt() != 0) {
                    val classListLength = source.readInt()
                    // Builds exactly classListLength elements, reading each one in stream order
                    // with the class loader of JoinComboActivityGoods.
                    activityGoods = MutableList<JoinComboActivityGoods>(classListLength) { i ->
                        source.readParcelable<JoinComboActivityGoods>(JoinComboActivityGoods::class.java.classLoader)!!
                    }
                }
                return JoinComboGoodsResponseBean(masterClass, activityGoods)
            }

            override fun newArray(size: Int): Array<JoinComboGoodsResponseBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
