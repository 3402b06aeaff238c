/*
 * Holds the display and identity fields of a teacher card and passes them between Android
 * components through Parcel. writeToParcel and the private Parcel constructor must handle the
 * fields in the same order. The two nullable non-string fields, teacherType and
 * teacherClickSwitch, are each preceded by a 1/0 presence flag, while strings and displayType are
 * written directly.
 */
package com.garrora.xes.business.search.entity

import android.os.Parcel
import android.os.Parcelable

/**
* 卡片老师entity
*/
data class CardTeacher constructor(
        //讲师ID
        var teacherId: String? = "",

        //讲师类型
        var teacherType: Int? = 0,

        //账号类型
        var teacherAccountType: String? = "",

        //聘任讲师是否存在主页点击切换
        var teacherClickSwitch: Boolean? = false,

        //讲师所属城市code
        var teacherCityCode: String? = "",

        //讲师信誉值
        var teacherReputationScore: String? = "",

        // 信誉值展示开关
        var teacherReputationShowSwitch: String? = "",

        //讲师姓名
        var teacherName: String? = "",

        //讲师工号
        var teacherEmpNo: String = "",

        //链接地址
        var teacherUrl: String? = "",

        // 讲师角色
        var teacherTypeName: String? = "",

        //展示的老师所属的业务
        var businessBelongs: String? = "",

        // 展示类型
        var displayType: Int = 0

): Parcelable {
    /**
     * Passes null whenever a flag is 0, so the defaults in the primary constructor, 0 for
     * teacherType and false for teacherClickSwitch, never apply to values read from a parcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),

        parcel.readInt().let {
            if (it != 0) parcel.readInt() else null
        },

        parcel.readString(),

        parcel.readInt().let {
            // The second int decodes the boolean: 1,0 reads as false, 1,1 reads as true, and a
            // single 0 reads as null.
            if (it != 0) parcel.readInt() != 0 else null
        },

        parcel.readString(),
        parcel.readString(),

        parcel.readString(),
        parcel.readString(),

        parcel.readString(),
        parcel.readString(),

        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teacherId)

        // A present value is written as 1 followed by the value, so teacherType 3 becomes 1,3,
        // while null becomes a lone 0.
        teacherType.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it!!)
            } else {
                parcel.writeInt(0)
            }
        }

        parcel.writeString(teacherAccountType)

        teacherClickSwitch.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }
        // These eight strings and the trailing displayType must stay in the same order as the
        // readString calls in the Parcel constructor, so any new field has to be added at the same
        // position on both sides.
        parcel.writeString(teacherCityCode)
        parcel.writeString(teacherReputationScore)
        parcel.writeString(teacherReputationShowSwitch)
        parcel.writeString(teacherName)
        parcel.writeString(teacherEmpNo)
        parcel.writeString(teacherUrl)
        parcel.writeString(teacherTypeName)
        parcel.writeString(businessBelongs)
        // displayType is non-null, so it is written without a flag and read back with a plain
        // readInt.
        parcel.writeInt(displayType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardTeacher> {
        override fun createFromParcel(parcel: Parcel): CardTeacher {
            return CardTeacher(parcel)
        }

        override fun newArray(size: Int): Array<CardTeacher?> {
            return arrayOfNulls(size)
        }
    }
}
