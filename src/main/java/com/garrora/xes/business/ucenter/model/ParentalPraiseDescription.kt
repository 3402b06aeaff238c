/*
 * Nullable parental praise fields (icon URL, name, time, sex code, image URL) made Parcelable.
 * createFromParcel reads the fields in the same order writeToParcel writes them, with sex behind a
 * presence flag, so both methods must change together.
 */
package com.garrora.xes.business.ucenter.model

import android.os.Parcel
import android.os.Parcelable

data class ParentalPraiseDescription(
        var iconUrl:String? ="",
        var name:String? ="",
        var time:String? ="",
        var sex:Int? = 0,
        var imageUrl:String? =""
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(iconUrl)
            writeString(name)
            writeString(time)
            // A non-null sex such as 2 is written as 1 then 2, while a null sex is written as only
            // 0, which reads back as null.
            sex?.let {
                writeInt(1)
                writeInt(it)
            } ?:let {
                writeInt((0))
            }
            writeString(imageUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object named CREATOR serves as the static creator Android expects.
     */
    companion object CREATOR :Parcelable.Creator<ParentalPraiseDescription>{
        override fun createFromParcel(parcel: Parcel): ParentalPraiseDescription {
            return ParentalPraiseDescription(
                    iconUrl = parcel.readString(),
                    name = parcel.readString(),
                    time = parcel.readString(),
                    sex = if (parcel.readInt() != 0)  parcel.readInt() else null,
                    imageUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParentalPraiseDescription?> {
            return arrayOfNulls(size)
        }

    }
}
