/*
 * Holds a term's id, name and optional list of Subject entries as a search result type that can
 * travel through an Android Parcel. The constructor reads back exactly what writeToParcel writes:
 * id, name, a presence flag, then the list size and each Subject in turn. Each Subject is encoded
 * by its own Parcelable code, so a change there shifts this layout too.
 */
package com.garrora.xes.business.search.entity

import android.os.Parcel
import android.os.Parcelable

data class CourseGroup(
    var termId: String?  = "",
    var termName: String?  = "",
    var subjectList: List<Subject>?  = null
) :SearchResultDataType(),Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // The size comes before the records. For three subjects the stream holds 1, 3, then
            // three subject records, and an empty list is 1 followed by 0.
            val size = parcel.readInt()
            ArrayList<Subject>(size).apply {
                repeat(size) { add(Subject.CREATOR.createFromParcel(parcel)) }
            }
        } else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(termId)
        parcel.writeString(termName)
        // Presence flag, then size and each subject; a lone 0 marks null
        val subjectList = this.subjectList
        if (subjectList != null) {
            parcel.writeInt(1)
            parcel.writeInt(subjectList.size)
            for (subject in subjectList) {
                subject.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseGroup> {
        override fun createFromParcel(parcel: Parcel): CourseGroup {
            return CourseGroup(parcel)
        }

        override fun newArray(size: Int): Array<CourseGroup?> {
            return arrayOfNulls(size)
        }
    }

}
