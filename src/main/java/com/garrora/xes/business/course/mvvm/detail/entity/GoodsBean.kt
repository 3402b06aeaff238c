package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A goods (course product) of the goods lists and the home short-term floor, with the cities it is sold in.
 */
data class GoodsBean(
    var goodsId: String = "",
    var goodsName: String? = null,
    var coverImgUrl: String? = null,
    var goodsTimeDisplay: String? = null,
    var gradeId: String? = null,
    var gradeName: String? = null,
    var subjectId: String? = null,
    var subjectName: String? = null,
    var termId: String? = null,
    var termName: String? = null,
    var productCategoryTypeName: String? = null,
    var cityIds: List<String>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsId)
        parcel.writeString(goodsName)
        parcel.writeString(coverImgUrl)
        parcel.writeString(goodsTimeDisplay)
        parcel.writeString(gradeId)
        parcel.writeString(gradeName)
        parcel.writeString(subjectId)
        parcel.writeString(subjectName)
        parcel.writeString(termId)
        parcel.writeString(termName)
        parcel.writeString(productCategoryTypeName)
        parcel.writeStringList(cityIds)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GoodsBean> {
        override fun createFromParcel(parcel: Parcel): GoodsBean = GoodsBean(
            parcel.readString() ?: "", parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<GoodsBean?> = arrayOfNulls(size)
    }
}
