/*
 * Carries one page of tutor-teacher results and moves it through a Parcel. Each Int field is
 * written as a flag followed by its value, and the list is written as a flag, a count, then each
 * TutorTeacher inline. createFromParcel reads the same sequence back and rebuilds the list into an
 * ArrayList sized by that count.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class TutorTeachersRes(
    var page: Int? = 1,

    var pageSize: Int? = 10,

    var total: Int? = 0,

    var tutorList: List<TutorTeacher>? = null

) : Parcelable {

    // Nullable values are written as a presence flag (1/0) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val page = page
        if (page != null) {
            parcel.writeInt(1)
            parcel.writeInt(page)
        } else {
            parcel.writeInt(0)
        }
        val pageSize = pageSize
        if (pageSize != null) {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        } else {
            parcel.writeInt(0)
        }
        val total = total
        if (total != null) {
            parcel.writeInt(1)
            parcel.writeInt(total)
        } else {
            parcel.writeInt(0)
        }
        val tutorList = tutorList
        if (tutorList != null) {
            parcel.writeInt(1)
            // The count comes before the elements so the reader knows how many teachers to read. A
            // list of 3 writes 1, 3, then three teachers. An empty list writes 1, 0 and comes back
            // as an empty list, not null.
            parcel.writeInt(tutorList.size)
            for (teacher in tutorList) {
                // Each teacher writes its own fields, so TutorTeacher.CREATOR must consume exactly
                // that layout. Otherwise every later teacher is misread.
                teacher.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TutorTeachersRes> {
        override fun createFromParcel(parcel: Parcel): TutorTeachersRes {
            val page = if (parcel.readInt() != 0) parcel.readInt() else null
            val pageSize = if (parcel.readInt() != 0) parcel.readInt() else null
            val total = if (parcel.readInt() != 0) parcel.readInt() else null
            var list: ArrayList<TutorTeacher>? = null
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                list = ArrayList(count)
                // The loop counts down from the stored count; a count of 0 adds nothing.
                while (count != 0) {
                    list.add(TutorTeacher.CREATOR.createFromParcel(parcel))
                    count--
                }
            }
            // The list stays null only when its presence flag was 0.
            return TutorTeachersRes(page, pageSize, total, list)
        }

        override fun newArray(size: Int): Array<TutorTeachersRes?> {
            return arrayOfNulls(size)
        }
    }

}
