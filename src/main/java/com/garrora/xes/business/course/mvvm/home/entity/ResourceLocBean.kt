/*
 * Holds one resource placement (id, image and material urls, putLocation, title, subtitle) as an
 * immutable data class that can travel through Android Parcels. writeToParcel writes the six
 * fields in constructor order. The Parcel constructor, called from CREATOR.createFromParcel, reads
 * them back in that same order, so the two must change together.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

data class ResourceLocBean(
    /**
     * 资源的唯一id
     */
    val id: String?,

    /**
     * 图片地址
     */
    val imageUrl: String?,

    /**
     * 素材地址
     */
    val materialUrl: String?,

    /**
     * 放置位置
     */
    val putLocation: Int?,

    /**
     * 标题
     */
    val title: String?,

    val subTitle: String?
):Parcelable{
    // putLocation is stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(materialUrl)
        // putLocation = 3 writes 1 then 3, and the constructor reads the flag and then 3. A null
        // value writes only 0, so title is read from the very next int.
        if (putLocation != null) {
            parcel.writeInt(1)
            parcel.writeInt(putLocation!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeString(subTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Supplies the static CREATOR that Android uses to rebuild instances. newArray returns an
     * array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<ResourceLocBean> {
        override fun createFromParcel(parcel: Parcel): ResourceLocBean {
            return ResourceLocBean(parcel)
        }

        override fun newArray(size: Int): Array<ResourceLocBean?> {
            return arrayOfNulls(size)
        }
    }

}
