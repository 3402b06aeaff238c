package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One class of the experience floor (HomeExperienceListBean.experienceList): its picture, text,
 * tags, price and button. showPriceFlag "0" shows freePriceText instead of sellingPrice.
 */
data class Experience(
    var bannerId: String? = null,
    var imageUrl: String? = null,
    var introduce: String? = null,
    var materialUrl: String? = null,
    var contentIntroduceTags: List<String>? = null,
    var showPriceFlag: String? = null,
    var freePriceText: String? = null,
    var sellingPrice: String? = null,
    var advertisingButtonName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerId)
        parcel.writeString(imageUrl)
        parcel.writeString(introduce)
        parcel.writeString(materialUrl)
        parcel.writeStringList(contentIntroduceTags)
        parcel.writeString(showPriceFlag)
        parcel.writeString(freePriceText)
        parcel.writeString(sellingPrice)
        parcel.writeString(advertisingButtonName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Experience> {
        override fun createFromParcel(parcel: Parcel): Experience = Experience(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Experience?> = arrayOfNulls(size)
    }
}
