/*
 * Holds a title, an image URL and a target string, and lets them pass through an Android Parcel.
 * writeToParcel and CREATOR depend on the same field order.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

class DetailShareResultBean(
    var title: String? = null,
    var imgUrl: String? = null,
    var targetAddr: String? = null
) : Parcelable {

    /**
     * Writes in constructor order: title, imgUrl, targetAddr.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(imgUrl)
        parcel.writeString(targetAddr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailShareResultBean> {
            override fun createFromParcel(parcel: Parcel): DetailShareResultBean {
                // Kotlin evaluates the arguments left to right, so the three reads map to title,
                // imgUrl and targetAddr.
                return DetailShareResultBean(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<DetailShareResultBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
