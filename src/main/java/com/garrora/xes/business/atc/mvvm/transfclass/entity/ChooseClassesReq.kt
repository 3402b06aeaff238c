/*
 * Carries a paged class-selection query (page, page size, class id and state, register id and an
 * optional filter) and moves it between Android components as a Parcel. writeToParcel and CREATOR
 * must keep the same field order and flag layout, because the reader takes ints by position and
 * the stream has no field tags.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 挑选班级请求语
 *
 * @param classId 班级id
 * @param classState 班级状态
 * @param filterItem 筛选条件
 * @param page 页码
 * @param pageSize 页容量
 * @param registerId 待转班学生Id
 */
data class ChooseClassesReq(
        var page: Int? = 1,
        var pageSize: Int? = 20,
        var classId: String? = "",
        var classState: Int? = 0,
        var registerId: String? = "",
        var filterItem: FilterCondition? = null
) : Parcelable {
    /**
     * A nullable Int is written as a flag 1 followed by its value, or as a single 0 for null.
     * Strings go straight to writeString, which records null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            page?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            pageSize?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(classId)
            classState?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(registerId)
            // The filter is nested inline after its flag, so FilterCondition's own writer and
            // creator must agree on their layout.
            filterItem?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static creator field that Parcel looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ChooseClassesReq> {
        override fun createFromParcel(parcel: Parcel): ChooseClassesReq {
            return parcel.run {
                // Reads mirror the write order. For example, page = null and pageSize = 20 write
                // 0, 1, 20, so the reader sees 0 and sets null, then sees 1 and reads 20.
                ChooseClassesReq(
                        if(readInt() != 0) readInt() else null,
                        if(readInt() != 0) readInt() else null,
                        readString(),
                        if(readInt() != 0) readInt() else null,
                        readString(),
                        if(readInt() != 0) FilterCondition.CREATOR.createFromParcel(this) else null
                )
            }
        }

        override fun newArray(size: Int): Array<ChooseClassesReq?> {
            return arrayOfNulls(size)
        }
    }

}
