/*
 * Holds ten nullable fields describing a priced item and lets Android flatten them into a Parcel
 * and rebuild them. writeToParcel emits each field in declaration order, writing strings directly
 * and numbers behind a presence flag. Creator.createFromParcel reads them back in that same order.
 * Because a Parcel keeps no field names, adding or moving a field on one side only shifts every
 * later read.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

data class PhysicalGoods(
    var id: Int?,
    var materialDescription: String?,
    var resourceImageUrl: String?,
    var contentIntroduce: String?,
    var tag: String?,
    var label: String?,
    var classifyType: Int?,
    var materialType: Int?,
    var price: Int?,
    var materialUrl: String?
) : Parcelable {

    override fun describeContents() = 0

    // Nullable numbers are preceded by a 1/0 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // An id of 7 writes 1 then 7, while a null id writes just 0.
            val goodsId = id
            if (goodsId != null) {
                writeInt(1)
                writeInt(goodsId)
            } else {
                writeInt(0)
            }
            writeString(materialDescription)
            writeString(resourceImageUrl)
            writeString(contentIntroduce)
            writeString(tag)
            writeString(label)
            val classify = classifyType
            if (classify != null) {
                writeInt(1)
                writeInt(classify)
            } else {
                writeInt(0)
            }
            val material = materialType
            if (material != null) {
                writeInt(1)
                writeInt(material)
            } else {
                writeInt(0)
            }
            val goodsPrice = price
            if (goodsPrice != null) {
                writeInt(1)
                writeInt(goodsPrice)
            } else {
                writeInt(0)
            }
            writeString(materialUrl)
        }
    }

    class Creator : Parcelable.Creator<PhysicalGoods> {
        /**
         * This works because Kotlin evaluates constructor arguments left to right, so each read
         * lines up with the write order. Reordering these arguments without reordering the writes
         * would misread fields.
         */
        override fun createFromParcel(source: Parcel): PhysicalGoods = PhysicalGoods(
            if (source.readInt() != 0) source.readInt() else null,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt() else null,
            source.readString()
        )

        override fun newArray(size: Int): Array<PhysicalGoods?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhysicalGoods> = Creator()
    }
}
