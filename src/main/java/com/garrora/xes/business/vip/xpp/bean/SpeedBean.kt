/*
 * Writes a Float speed and two String labels to a Parcel in the order speed, title, desc, and
 * Creator reads them back in that same order.
 */
package com.garrora.xes.business.vip.xpp.bean

import android.os.Parcel
import android.os.Parcelable

data class SpeedBean(val speed: Float, val title: String, val desc: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(speed)
        parcel.writeString(title)
        parcel.writeString(desc)
    }

    class Creator : Parcelable.Creator<SpeedBean> {
        override fun createFromParcel(parcel: Parcel): SpeedBean {
            // The !! asserts that both strings are present, so a parcel holding null in either
            // string slot throws a NullPointerException here.
            return SpeedBean(parcel.readFloat(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SpeedBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpeedBean> = Creator()
    }
}
