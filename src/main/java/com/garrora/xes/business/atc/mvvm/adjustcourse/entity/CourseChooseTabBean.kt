/*
 * Carries a course-choice tab's class, lesson and register ids, plus a list of ClassState items,
 * across Parcel boundaries. writeToParcel and CREATOR.createFromParcel must touch the fields in
 * the same order. Each nullable Int and the list get a presence flag first, so null survives the
 * round trip.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

import android.os.Parcel
import android.os.Parcelable

class CourseChooseTabBean(
    var classId: String? = "",
    var lessonId: String? = "",
    var lessonNum: Int? = 0,
    var registerId: String? = "",
    var originClassState: Int? = -1,
    var classStateItems: ArrayList<ClassState>? = null,
    var originClassId: String? = "",
    var tabPosition: Int? = -2,
    var isAdjustAgain: Int? = 0
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classId)
        parcel.writeString(lessonId)
        // Writes a flag of 1 and then the value, or a lone 0 for null. For example, lessonNum=3
        // writes 1,3 and null writes 0. The reader turns that 0 back into null, not into the
        // constructor default of 0.
        lessonNum?.run {
            parcel.writeInt(1)
            parcel.writeInt(lessonNum!!)
        }?:run {
            parcel.writeInt(0)
        }
        parcel.writeString(registerId)
        originClassState?.run {
            parcel.writeInt(1)
            parcel.writeInt(originClassState!!)
        }?:run {
            parcel.writeInt(0)
        }
        // The list is written as flag, count, then each ClassState inline with no class name. That
        // is why the reader must call ClassState.createFromParcel directly rather than
        // readParcelable.
        classStateItems?.run {
            parcel.writeInt(1)
            parcel.writeInt(classStateItems!!.size)
            classStateItems!!.forEach {
                it.writeToParcel(parcel,0)
            }
        }?:run {
            parcel.writeInt(0)
        }
        parcel.writeString(originClassId)
        tabPosition?.run {
            parcel.writeInt(1)
            parcel.writeInt(tabPosition!!)
        }?:run {
            parcel.writeInt(0)
        }
        isAdjustAgain?.run {
            parcel.writeInt(1)
            parcel.writeInt(isAdjustAgain!!)
        }?:run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseChooseTabBean> {
        override fun createFromParcel(parcel: Parcel): CourseChooseTabBean {
            val classId= parcel.readString()
            val lessonId= parcel.readString()
            // The flag is read first, and only when it is non-zero is the next int taken as the
            // value. This keeps the read position in step with writeToParcel.
            val lessonNum= if(parcel.readInt()!=0) parcel.readInt() else null
            val registerId= parcel.readString()
            val originClassState= if(parcel.readInt()!=0) parcel.readInt() else null
            var classStateItems:ArrayList<ClassState>? = null
            if(parcel.readInt()!=0){
                val num = parcel.readInt()
                // Reads exactly num entries in order. An empty list (flag 1, count 0) comes back
                // as an empty list, which is not the same as null.
                classStateItems = ArrayList<ClassState>(num)
                repeat(num) {
                    classStateItems.add(ClassState.createFromParcel(parcel)!!)
                }
            }
            val originClassId= parcel.readString()
            val tabPosition= if(parcel.readInt()!=0) parcel.readInt() else null
            val isAdjustAgain= if(parcel.readInt()!=0) parcel.readInt() else null
            return CourseChooseTabBean(
                classId, lessonId, lessonNum, registerId, originClassState, classStateItems,
                originClassId, tabPosition, isAdjustAgain
            )
        }

        override fun newArray(p0: Int): Array<CourseChooseTabBean?> {
            return arrayOfNulls(p0)
        }

    }
}
