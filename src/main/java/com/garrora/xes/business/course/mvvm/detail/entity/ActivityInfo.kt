/*
 * Makes ActivityInfo Parcelable by hand. It writes four strings, then two nested objects, each
 * behind an int flag of 1 for present or 0 for absent. CREATOR reads the same sequence back in the
 * same order to rebuild the object.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ActivityInfo(var id: String? = null,
                        var name: String? = null,
                        var startTime: String? = null, // 开始时间
                        var endTime: String? = null, // 结束时间
                        var comboAddExtInfo: ComboAddExtInfo? = null,
                        var windowContent: WindowContent? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // The flag tells createFromParcel whether nested data follows; a null object writes only
        // the 0.
        if (comboAddExtInfo != null) {
            parcel.writeInt(1)
            comboAddExtInfo?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (windowContent != null) {
            parcel.writeInt(1)
            windowContent?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ActivityInfo> {
        override fun createFromParcel(parcel: Parcel): ActivityInfo {
            // Arguments follow constructor order, which matches writeToParcel. A nonzero flag
            // means the nested object's data comes next, and that object's own creator reads it.
            return ActivityInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) ComboAddExtInfo.CREATOR.createFromParcel(parcel) as ComboAddExtInfo else null,
                    if (parcel.readInt() != 0) parcelableCreator<WindowContent>().createFromParcel(parcel) as WindowContent else null)
        }

        override fun newArray(size: Int): Array<ActivityInfo?> {
            return arrayOfNulls(size)
        }
    }
}
