/*
 * Carries a paged goods-list query through a Parcel: optional grade, term, subject, classification
 * and years filters, plus pageSize (default 10) and pageNo (default 1). Writing and reading are
 * positional and must stay in the same order. Parcel has no nullable int, so gradeType is encoded
 * as a presence flag followed by its value.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

data class GoodsRequestBean(
    var gradeId: String? = null,
    var gradeType: Int? = null,
    var termId: String? = null, //【可空】 //学期id
    var subjectId: String? = null, //【可空】
    var contentClassify: String? = null, //【可空】
    var years: MutableList<String>? = null, //【可空】//年份
    var pageSize: Int = 10,
    var pageNo: Int = 1
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(gradeId)
        // presence flag, then the value when present
        val type = gradeType
        // For example, gradeType 3 writes 1 then 3, while null writes only 0, so the reader must
        // take a second int only after a nonzero flag.
        if (type != null) {
            writeInt(1)
            writeInt(type)
        } else {
            writeInt(0)
        }
        writeString(termId)
        writeString(subjectId)
        writeString(contentClassify)
        // A null list round-trips as null through createStringArrayList.
        writeStringList(years)
        writeInt(pageSize)
        writeInt(pageNo)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GoodsRequestBean> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            GoodsRequestBean(
                readString(),
                when (readInt()) {
                    0 -> null
                    else -> readInt()
                },
                readString(),
                readString(),
                readString(),
                createStringArrayList(),
                readInt(),
                readInt()

            )
        }

        override fun newArray(size: Int) = arrayOfNulls<GoodsRequestBean>(size)
    }
}
