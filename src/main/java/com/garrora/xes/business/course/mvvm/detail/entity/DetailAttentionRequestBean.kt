/*
 * Carries a classId and an addNotice int (default 1) across a Parcel. writeToParcel writes classId
 * then addNotice, and CREATOR reads them back in that same order, so both sides must change
 * together.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

data class DetailAttentionRequestBean(
    var classId: String? = null,
    var addNotice: Int = 1
):Parcelable{
    companion object CREATOR : Parcelable.Creator<DetailAttentionRequestBean> {
        override fun createFromParcel(parcel: Parcel): DetailAttentionRequestBean {
            return DetailAttentionRequestBean(parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<DetailAttentionRequestBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classId)
        parcel.writeInt(addNotice)
    }
}
