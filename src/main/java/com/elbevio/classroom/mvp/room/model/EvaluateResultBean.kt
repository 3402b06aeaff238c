/*
 * Carries an evaluation result, made of a type string, a display int and an evaluation id, across
 * Parcels. The fields are read back in the order they are written: type, display, then
 * evaluationId.
 */
package com.elbevio.classroom.mvp.room.model

import android.os.Parcel
import android.os.Parcelable

class EvaluateResultBean() : Parcelable{

    var type: String? = null
    var display: Int = 0
    var evaluationId: String? = null        //评价id

    constructor(parcel: Parcel) : this() {
        type = parcel.readString()
        display = parcel.readInt()
        evaluationId = parcel.readString()
    }

    /**
     * A null type or evaluationId is written as null and comes back as null from readString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(display)
        parcel.writeString(evaluationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvaluateResultBean> {
        override fun createFromParcel(parcel: Parcel): EvaluateResultBean {
            return EvaluateResultBean(parcel)
        }

        override fun newArray(size: Int): Array<EvaluateResultBean?> {
            return arrayOfNulls(size)
        }
    }

}
