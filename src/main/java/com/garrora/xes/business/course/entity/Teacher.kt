/*
 * Holds one teacher's display data and can be passed between Android components through a Parcel.
 * It also tells a multi-type list adapter which row kind to show. getItemType derives the kind
 * from position alone. writeToParcel and Creator.createFromParcel must walk the fields in exactly
 * the same order. Nullable Int and Boolean fields carry an extra int ahead of their value.
 */
package com.garrora.xes.business.course.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class Teacher(
    var position: Int = 0,
    var teacherId: String? = null,
    var teacherType: Int? = null,
    var teacherEmpNo: String? = null,
    var teacherName: String? = null,
    var teacherTypeName: String? = null,
    var teacherUrl: String? = null,
    var teacherClickSwitch: Boolean? = true,
    var teacherReputationScore: String? = null,//老师评论分
    var teacherReputationShowSwitch: Boolean = false,//分数显示开关
    var businessBelongs: String? = null,
    var teacherCityCode: String? = null,
    var teacherAccountType: String? = null
) : Parcelable, MultiItemEntity {


    override fun getItemType(): Int {
        // Positions 0 and 1, and any negative value, give TEACHER; 2 and above give TEACHER_MORE.
        return if (position > 1) {
            TEACHER_MORE
        } else {
            TEACHER
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding, removing or reordering a write here without the same change in createFromParcel
     * shifts every later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(position)
            writeString(teacherId)
            // nullable values are prefixed with a presence flag
            if (teacherType != null) {
                writeInt(1)
                writeInt(teacherType!!)
            } else {
                writeInt(0)
            }
            writeString(teacherEmpNo)
            writeString(teacherName)
            writeString(teacherTypeName)
            writeString(teacherUrl)
            if (teacherClickSwitch != null) {
                writeInt(1)
                // A null switch takes one int (0); true takes two ints (1, 1) and false takes two
                // (1, 0).
                writeInt(if (teacherClickSwitch!!) 1 else 0)
            } else {
                writeInt(0)
            }
            writeString(teacherReputationScore)
            // This non-null Boolean has no presence flag, so it is a single int read back as
            // readInt() != 0.
            writeInt(if (teacherReputationShowSwitch) 1 else 0)
            writeString(businessBelongs)
            writeString(teacherCityCode)
            writeString(teacherAccountType)
        }
    }

    class Creator : Parcelable.Creator<Teacher> {
        override fun createFromParcel(parcel: Parcel): Teacher {
            parcel.run {
                return Teacher(
                    readInt(),
                    readString(),
                    if (readInt() != 0) {
                        readInt()
                    } else {
                        null
                    },
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() != 0) readInt() != 0 else null,
                    readString(),
                    readInt() != 0,
                    readString(),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<Teacher?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * These are the codes getItemType returns.
         */
        val TEACHER = 1
        val TEACHER_MORE = 2

        @JvmField
        val CREATOR: Parcelable.Creator<Teacher> = Creator()
    }
}
