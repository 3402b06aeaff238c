/*
 * Holds a curriculum's name and number and lets Android pass it between components as a
 * Parcelable, written by writeToParcel and rebuilt through CREATOR.
 */
package com.elbevio.quadelix.classlearn.bean

import android.os.Parcel
import android.os.Parcelable

class SearchLessonResponse(
    var curriculumName: String? = null,
    var curriculumNum: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes name then number; createFromParcel reads them back in the same order, so reordering
     * either side would swap the two fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(curriculumName)
        parcel.writeString(curriculumNum)
    }

    class Creator : Parcelable.Creator<SearchLessonResponse> {
        override fun createFromParcel(`in`: Parcel) = SearchLessonResponse(
            `in`.readString(), `in`.readString()
        )

        override fun newArray(size: Int): Array<SearchLessonResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchLessonResponse> = Creator()
    }
}
