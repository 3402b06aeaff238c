/*
 * Moves a replay-class request across a Parcel: a class id, an optional replay type, and two
 * optional lists of course numbers. Parcel has no direct call for nullable Ints or Int lists.
 * writeToParcel therefore writes a 1 or 0 presence marker before each one, and createFromParcel
 * checks that marker before reading, in the same field order.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

data class ReplayClassRequestBean(
        val classId: String? = null,
        val selectReplayType: Int? = null,
        // 已选中的次数课集合
        var curriculmNos: List<Int>? = null,
        // 剩余可购买的次数课的集合
        var restCurriculumNos: ArrayList<Int>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classId)
        // The non-null case writes marker 1 and then the value, while null writes only 0. The
        // reader therefore takes one int for null and two otherwise.
        if (selectReplayType != null) {
            parcel.writeInt(1)
            parcel.writeInt(selectReplayType)
        } else {
            parcel.writeInt(0)
        }
        // The !! is needed because a var property cannot be smart-cast. For [3, 5] this writes 1,
        // 2, 3, 5; for null it writes just 0.
        if (curriculmNos != null) {
            parcel.writeInt(1)
            parcel.writeInt(curriculmNos!!.size)
            curriculmNos!!.forEach {
                parcel.writeInt(it)
            }
        } else {
            parcel.writeInt(0)
        }

        if (restCurriculumNos != null) {
            parcel.writeInt(1)
            parcel.writeInt(restCurriculumNos!!.size)
            restCurriculumNos!!.forEach {
                parcel.writeInt(it)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplayClassRequestBean> {
        override fun createFromParcel(p: Parcel): ReplayClassRequestBean {
            val classId = p.readString()
            val selectReplayType = if (p.readInt() == 0) null else p.readInt()

            // The list comes back as an ArrayList sized from the written count, whatever List type
            // was set before writing.
            val curriculmNos = if (p.readInt() == 0) {
                null
            } else {
                val size = p.readInt()
                val result = ArrayList<Int>(size)
                repeat(size) {
                    result.add(p.readInt())
                }
                result
            }

            val restCurriculumNos = if (p.readInt() == 0) {
                null
            } else {
                val size = p.readInt()
                val result = ArrayList<Int>(size)
                repeat(size) {
                    result.add(p.readInt())
                }
                result
            }

            return ReplayClassRequestBean(
                    classId,
                    selectReplayType,
                    curriculmNos,
                    restCurriculumNos
            )
        }

        override fun newArray(size: Int): Array<ReplayClassRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}
