/*
 * Parcelable data class that is also a MultiItemEntity, so a list adapter can pick its view type
 * from position. The parcel layout is position, teacherId, a presence flag with the optional
 * teacherType, then four strings. createFromParcel reads them back in that same order.
 */
package com.garrora.xes.app.common.ktx.mvp.register.model

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class Teacher(var position: Int = 0, var teacherId: String? = null,
                   var teacherType: Int? = null,
                   var teacherEmpNo: String? = null,
                   var teacherName: String? = null,
                   var teacherTypeName: String? = null,
                   var teacherUrl: String? = null
) : Parcelable, MultiItemEntity {
    /**
     * Positions 0 and 1, and any negative value, give TEACHER; 2 and above give TEACHER_MORE.
     */
    override fun getItemType(): Int = if (position > 1) TEACHER_MORE else TEACHER

    companion object {
        val TEACHER = 1
        val TEACHER_MORE = 2

        /**
         * Exposed as a static field so the Parcelable framework can find it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Teacher> {
            override fun createFromParcel(parcel: Parcel): Teacher {
                // teacherType is preceded by a presence flag
                return Teacher(parcel.readInt(), parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Teacher?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeString(teacherId)
        val teacherType = this.teacherType
        // A nullable Int has no direct Parcel write, so a 1 or 0 flag tells the reader whether a
        // value follows.
        if (teacherType != null) {
            parcel.writeInt(1)
            parcel.writeInt(teacherType)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(teacherEmpNo)
        parcel.writeString(teacherName)
        parcel.writeString(teacherTypeName)
        parcel.writeString(teacherUrl)
    }

}
