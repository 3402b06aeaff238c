/*
 * Moves a course style's image URL, introduction, name and price through Android parcels as four
 * nullable strings. CoursePkgHeaderBean embeds these records in its courseStyle list.
 */
package com.garrora.xes.app.common.ktx.entity.course

import android.os.Parcel
import android.os.Parcelable

data class CourseStyle(
    var imageUrl: String? = null,
    var introduce: String? = null,
    var name: String? = null,
    var price: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(introduce)
        parcel.writeString(name)
        parcel.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseStyle> {
        override fun createFromParcel(parcel: Parcel): CourseStyle {
            // Reads the strings in the order writeToParcel wrote them, because each readString
            // call takes the next string, so reordering either side would mix up the fields.
            return CourseStyle(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CourseStyle?> {
            return arrayOfNulls(size)
        }
    }
}
