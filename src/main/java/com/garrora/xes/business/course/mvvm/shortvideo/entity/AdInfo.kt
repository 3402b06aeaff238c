/*
 * Holds an ad's icon, jump and title strings and makes them Parcelable. writeToParcel and the
 * CREATOR companion handle the five strings in declaration order, so adding or moving a field
 * means changing both in the same way.
 */
package com.garrora.xes.business.course.mvvm.shortvideo.entity

import android.os.Parcel
import android.os.Parcelable

data class AdInfo(
    val adIconUrl : String? = "" ,
    val adJumpType : String? = "",
    val adJumpUrl : String? = "",
    val adSubTitle : String? = "",
    val adTitle : String? = ""
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adIconUrl)
        dest.writeString(adJumpType)
        dest.writeString(adJumpUrl)
        dest.writeString(adSubTitle)
        dest.writeString(adTitle)
    }

    companion object CREATOR :Parcelable.Creator<AdInfo> {
        override fun createFromParcel(source: Parcel): AdInfo {
            // Reads are positional, and a null that was written comes back as null rather than
            // taking the constructor default.
            return AdInfo(source.readString(),source.readString(),source.readString()
                ,source.readString(),source.readString())
        }

        override fun newArray(size: Int): Array<AdInfo?> {
           return  arrayOfNulls<AdInfo>(size)
        }

    }

}
