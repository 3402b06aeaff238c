/*
 * Holds five string fields and writes them to a Parcel as five strings in constructor order.
 * CREATOR reads them back in that same order to rebuild an equal instance.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeEntranceItemBean(
        val id:String?,
        val name:String?,
        val iconUrl:String?,
        val link:String?,
        val labelUrl:String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(iconUrl)
        parcel.writeString(link)
        parcel.writeString(labelUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeEntranceItemBean> {
        /**
         * The last read is asserted non-null because labelUrl is non-nullable, so a parcel holding
         * null in that slot throws here.
         */
        override fun createFromParcel(parcel: Parcel): HomeEntranceItemBean {
            return HomeEntranceItemBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HomeEntranceItemBean?> {
            return arrayOfNulls(size)
        }
    }

}
