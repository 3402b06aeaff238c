/*
 * Moves a questionnaire's type, display value and evaluation id across a Parcel, with writes and
 * reads kept in the same order.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

data class QuestionnaireDisplayBean(
        var type: String? = null,
        var display: Int = 0,
        var evaluationId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // display is a non-null Int, so it is written directly with no presence marker and
        // defaults to 0 when unset.
        parcel.writeInt(display)
        parcel.writeString(evaluationId)
    }

    companion object CREATOR : Parcelable.Creator<QuestionnaireDisplayBean> {
        override fun createFromParcel(parcel: Parcel): QuestionnaireDisplayBean {
            return QuestionnaireDisplayBean(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QuestionnaireDisplayBean?> {
            return arrayOfNulls(size)
        }
    }
}
