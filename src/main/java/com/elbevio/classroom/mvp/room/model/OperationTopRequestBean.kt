/*
 * Pairs a class id with an operation type int and carries them across Parcels. Both constructors
 * fill the same two fields, and the parcel constructor reads them in the order writeToParcel
 * writes them: classId, then operationType.
 */
package com.elbevio.classroom.mvp.room.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 获取运营置顶课程需要请求的bean
 */
class OperationTopRequestBean() : Parcelable {


    var classId:String? = null
    var operationType:Int = 0

    constructor(parcel: Parcel) : this() {
        classId = parcel.readString()
        operationType = parcel.readInt()
    }

    /**
     * Delegates to this() first, so the defaults of null and 0 are set before both arguments
     * overwrite them.
     */
    constructor(classId: String?,operationType:Int) : this() {
        this.classId = classId
        this.operationType = operationType
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classId)
        parcel.writeInt(operationType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OperationTopRequestBean> {
        override fun createFromParcel(parcel: Parcel): OperationTopRequestBean {
            return OperationTopRequestBean(parcel)
        }

        override fun newArray(size: Int): Array<OperationTopRequestBean?> {
            return arrayOfNulls(size)
        }
    }


}
