/*
 * Carries one course's remaining count, original class state, lessons and class-state items
 * through a Parcel, as a CourseBale subtype. writeToParcel writes each nullable field as a 1/0
 * presence flag followed by its value, and each list as its size followed by every element's own
 * writeToParcel output. CREATOR.createFromParcel reads these back in exactly the same order, so
 * the two must change together.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LessonsSelectCourse(

    var remainCount: Int? = 0,
    var originClassState: Int? = -1,
    var lessons: List<Lesson>? = null,
    var classStateItems: ArrayList<ClassState>? = null

) : Parcelable,CourseBale() {

    /**
     * Each scalar takes one or two ints: remainCount 3 writes 1 then 3, while null writes a single
     * 0, which the reader takes as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        remainCount.let {
            if (it!=null){
                parcel.writeInt(1)
                parcel.writeInt(it)
            }else{
                parcel.writeInt(0)
            }
        }
        originClassState.let {
            if (it!=null){
                parcel.writeInt(1)
                parcel.writeInt(it)
            }else{
                parcel.writeInt(0)
            }
        }

        lessons.let {
            if (it!=null){
                parcel.writeInt(1)
                // The size lets the reader's loop know how many elements follow; two lessons write
                // 1, 2, then the two lessons' data.
                parcel.writeInt(it.size)
                it.forEach {
                    // No class name is written, so the reader must already know the element type.
                    it.writeToParcel(parcel,0)
                }
            }else{
                parcel.writeInt(0)
            }
        }

        classStateItems.let {
            if (it!=null){
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel,0)
                }
            }else{
                parcel.writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<LessonsSelectCourse> {
        override fun createFromParcel(parcel: Parcel): LessonsSelectCourse {
            // Arguments are evaluated left to right, which keeps the reads in the written order;
            // non-null lists come back as ArrayList.
            return LessonsSelectCourse(
                if (parcel.readInt()!=0)parcel.readInt() else null,
                if (parcel.readInt()!=0)parcel.readInt() else null,
                if (parcel.readInt()!=0)ArrayList<Lesson>().apply {
                    val length = parcel.readInt()
                    for (i in 0 until length){
                         // Uses Lesson's generated parcelize creator, so Lesson's own written
                         // format must match it.
                         add(parcelableCreator<Lesson>().createFromParcel(parcel))
                    }
                }else
                    null,
                if (parcel.readInt()!=0)ArrayList<ClassState>().apply {
                    val length = parcel.readInt()
                    for (i in 0 until length){
                        add(ClassState.createFromParcel(parcel))
                    }
                }else
                    null
            )
        }

        override fun newArray(size: Int): Array<LessonsSelectCourse?> {
            return arrayOfNulls(size)
        }
    }

}
