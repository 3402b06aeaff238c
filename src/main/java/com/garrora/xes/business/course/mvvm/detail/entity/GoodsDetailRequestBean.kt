/*
 * Carries nine nullable string fields through an Android Parcel. writeToParcel writes each field
 * in constructor order, and CREATOR reads them back in that same order straight into the
 * constructor. Because both sides are purely positional, any field that is added, removed or
 * reordered must change in both places together.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

data class GoodsDetailRequestBean(
    var gradeId: String? = null,
    var gradeName: String? = null,
    var goodsId: String? = null,
    var goodsName: String? = null,//商品名称
    var termId: String? = null, //学期id
    var subjectId: String? = null,
    var productCategoryTypeName: String? = null,
    var subject: String? = null,
    var promotionId: String? = null,
) : Parcelable {
    /**
     * Parcel.writeString accepts null, so unset fields round-trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(gradeId)
        writeString(gradeName)
        writeString(goodsId)
        writeString(goodsName)
        writeString(termId)
        writeString(subjectId)
        writeString(productCategoryTypeName)
        writeString(subject)
        writeString(promotionId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GoodsDetailRequestBean> {
        /**
         * The nine reads fill gradeId through promotionId by position and must mirror the write
         * order exactly.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            GoodsDetailRequestBean(
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<GoodsDetailRequestBean>(size)
    }
}
