/*
 * Carries a course card list plus group, paging and strategy fields, and flattens it into an
 * Android Parcel and back. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order. Each nullable non-string field is preceded by an int flag, 1 for present and 0
 * for null, and the list and the map also carry their size.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.entity

import android.os.Parcel
import android.os.Parcelable

data class ShortListResultBean(
        val courseCards: List<CourseCard>? = null,
        val groupId: Int? = null,
        val groupName: String? = null,
        val hasMorePage: Int? = null,
        val page: Int? = null,
        val pageSize: Int? = null,
        val strategyInfo: Map<*, *>? = null
) : Parcelable {

    /**
     * The flags argument is not consulted here, and nested cards are always written with 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (courseCards != null) {
            parcel.writeInt(1)
            // The count goes first so the reader knows how many CourseCard records follow, and
            // each card writes into this same parcel.
            parcel.writeInt(courseCards.size)
            courseCards.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (groupId != null) {
            parcel.writeInt(1)
            // For groupId 7 this writes 1 then 7, while a null writes only 0, so the reader sees
            // one int instead of two.
            parcel.writeInt(groupId)
        } else {
            parcel.writeInt(0)
        }
        // No flag is needed here because writeString stores null itself and readString gives it
        // back.
        parcel.writeString(groupName)
        if (hasMorePage != null) {
            parcel.writeInt(1)
            parcel.writeInt(hasMorePage)
        } else {
            parcel.writeInt(0)
        }
        if (page != null) {
            parcel.writeInt(1)
            parcel.writeInt(page)
        } else {
            parcel.writeInt(0)
        }
        if (pageSize != null) {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        } else {
            parcel.writeInt(0)
        }
        if (strategyInfo != null) {
            parcel.writeInt(1)
            parcel.writeInt(strategyInfo.size)
            // Each entry is written key then value with writeValue, so both must be types that
            // writeValue can encode.
            strategyInfo.forEach {
                parcel.writeValue(it.key)
                parcel.writeValue(it.value)

            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShortListResultBean> {
            override fun createFromParcel(parcel: Parcel): ShortListResultBean {
                val courseCards =
                        if (parcel.readInt() != 0) {
                            val size = parcel.readInt()
                            MutableList(size) {
                                CourseCard.CREATOR.createFromParcel(parcel) as CourseCard
                            }
                        } else {
                            null
                        }
                // The flag is read even when it is 0, and skipping it would shift every later
                // field.
                val groupId = if (parcel.readInt() != 0) parcel.readInt() else null
                val groupName = parcel.readString()
                val hasMorePage = if (parcel.readInt() != 0) parcel.readInt() else null
                val page = if (parcel.readInt() != 0) parcel.readInt() else null
                val pageSize = if (parcel.readInt() != 0) parcel.readInt() else null
                val strategyInfo = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps entries in the order they were written, and a repeated
                    // key would keep its last value.
                    val map = LinkedHashMap<Any?, Any?>(size)
                    repeat(size) {
                        // key is read before value
                        val key = parcel.readValue(Any::class.java.classLoader)
                        val value = parcel.readValue(Any::class.java.classLoader)
                        map[key] = value
                    }
                    map
                } else {
                    null
                }
                return ShortListResultBean(courseCards, groupId, groupName, hasMorePage, page, pageSize, strategyInfo)
            }

            override fun newArray(size: Int): Array<ShortListResultBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
