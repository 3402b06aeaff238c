/*
 * Holds the text and type returned for a recognised QR code, and lets the pair travel between
 * components as a Parcelable.
 */
package com.garrora.xes.business.course.mvvm.courseredemption.viewmodel

import android.os.Parcel
import android.os.Parcelable

/**
 * 识别的二维码的返回信息类
 */
data class CourseScanCodeBean(
        val text : String?,
        val type:Int

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseScanCodeBean> {
        /**
         * Reads the fields in the order writeToParcel wrote them, string then int. Changing one
         * order without the other would mix up the fields.
         */
        override fun createFromParcel(parcel: Parcel): CourseScanCodeBean {
            return CourseScanCodeBean(parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<CourseScanCodeBean?> {
            return arrayOfNulls(size)
        }
    }
}
