/*
 * Carries a cart price result (actualPrice, offPrice and two item lists) across an Android Parcel,
 * written by hand. writeToParcel and the Parcel constructor must stay in step. Each nullable field
 * goes out as an int flag, 1 or 0, followed by its value only when the flag is 1. The fields go in
 * the order actualPrice, offPrice, comboClassList, comboGoodsList, and the constructor reads them
 * back in that same order. CREATOR is what the platform calls to rebuild an instance.
 */
package com.garrora.xes.business.purchase.mvvm.cart.entity

import android.os.Parcel
import android.os.Parcelable

class CartAmountResultBean(
    var actualPrice: Int? = null,
    var offPrice: Int? = null,
    var comboClassList: List<ComboClassItem>? = null,
    var comboGoodsList: List<ComboGoodsItem>? = null
): Parcelable {

    /**
     * The flag read first decides what the next int belongs to. For example, actualPrice 120 was
     * written as 1, 120, and a null was written as a lone 0. Skipping a flag read would shift
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        actualPrice = if(parcel.readInt() != 0) parcel.readInt() else null,
        offPrice = if(parcel.readInt() != 0) parcel.readInt() else null,
        comboClassList = if(parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<ComboClassItem>(size)
            // With size 0 the range 1..0 is empty, so an empty list comes back as an empty list,
            // not as null.
            for (i in 1..size) {
                // The list types hold only non-null items, so the writer never writes a null
                // entry. The !! throws only if the parcel does not match this layout.
                list.add(parcel.readParcelable(ComboClassItem::class.java.classLoader)!!)
            }
            list
        } else null,
        comboGoodsList = if(parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<ComboGoodsItem>(size)
            for (i in 1..size) {
                list.add(parcel.readParcelable(ComboGoodsItem::class.java.classLoader)!!)
            }
            list
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // let returns the Unit from writeInt, which is not null, so the elvis branch runs only
        // when actualPrice itself is null.
        actualPrice?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        offPrice?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // A list goes as flag, size, then each item as a parcelable (the items are @Parcelize
        // classes, read back with readParcelable).
        comboClassList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                parcel.writeParcelable(item, 0)
            }
        } ?: parcel.writeInt(0)

        comboGoodsList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                parcel.writeParcelable(item, 0)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<CartAmountResultBean> {

        override fun createFromParcel(parcel: Parcel): CartAmountResultBean {
            return CartAmountResultBean(parcel)
        }

        override fun newArray(size: Int): Array<CartAmountResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
