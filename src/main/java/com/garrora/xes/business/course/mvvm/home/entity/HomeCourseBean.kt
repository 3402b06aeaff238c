/*
 * Wraps an optional list of course groups as a Parcelable. The list is written as a presence flag,
 * then a count, then each group, so a null list and an empty list survive the round trip as
 * different values.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class HomeCourseBean(val courseGroups: MutableList<HomeCourseGroupBean>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // null flag, then size followed by each item
        val courseGroups = this.courseGroups
        // For example, two groups are written as 1, 2, followed by each group's own fields; a null
        // list is written as a single 0.
        if (courseGroups != null) {
            parcel.writeInt(1)
            parcel.writeInt(courseGroups.size)
            for (bean in courseGroups) {
                bean.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeCourseBean> {
        override fun createFromParcel(parcel: Parcel): HomeCourseBean {
            var list: ArrayList<HomeCourseGroupBean>? = null
            // Reads must follow the write order exactly; a flag of 0 produces a null list, not an
            // empty one.
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                list = ArrayList(size)
                // Counts the size down to zero, reading the groups one after another from the
                // parcel.
                while (size != 0) {
                    list.add(HomeCourseGroupBean.CREATOR.createFromParcel(parcel) as HomeCourseGroupBean)
                    size--
                }
            }
            return HomeCourseBean(list)
        }

        override fun newArray(size: Int): Array<HomeCourseBean?> {
            return arrayOfNulls(size)
        }
    }
}
