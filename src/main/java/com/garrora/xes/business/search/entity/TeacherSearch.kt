/*
 * Represents one teacher search result, a SearchResultDataType, that can be passed as a
 * Parcelable. Ten string fields are written in declaration order, then strategyInfo as a presence
 * flag, an entry count and alternating key and value, then accountType last. Creator reads the
 * same sequence positionally into a new instance, rebuilding the map as a LinkedHashMap. Any
 * change to field order must be made on both sides at once.
 */
package com.garrora.xes.business.search.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 名师
 * */
data class TeacherSearch(var teacherNo:String? = "",
                         var teacherId:String? = "",
                         var teacherType:String? = "",
                         var teacherName:String? = "",
                         var teacherTypeName:String? = "",
                         var classDesc:String? =  "",
                         var graduationSchool:String? = "",
                         var schoolDegreeName:String ? = "",
                         var teacherPictureUrl:String? = "",
                         var businessBelongs:String? = "",
                         var strategyInfo:Map<Any?,Any?>? = emptyMap(),
                         var accountType:String? = ""):SearchResultDataType(),Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teacherNo)
        parcel.writeString(teacherId)
        parcel.writeString(teacherType)
        parcel.writeString(teacherName)
        parcel.writeString(teacherTypeName)
        parcel.writeString(classDesc)
        parcel.writeString(graduationSchool)
        parcel.writeString(schoolDegreeName)
        parcel.writeString(teacherPictureUrl)
        parcel.writeString(businessBelongs)
        // Map entries go through writeValue, so every key and value must be a type Parcel can
        // encode.
        if (strategyInfo != null) {
            parcel.writeInt(1)
            parcel.writeInt(strategyInfo!!.size)
            for ((key, value) in strategyInfo!!)
            {
                parcel.writeValue(key)
                parcel.writeValue(value)
            }
        } else {
            parcel.writeInt(0)
        }
        // accountType follows the map, so the reader must consume exactly size entries before
        // reading it.
        parcel.writeString(accountType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TeacherSearch> {
        override fun createFromParcel(parcel: Parcel): TeacherSearch {
            // These ten reads map positionally onto teacherNo through businessBelongs.
            return TeacherSearch(parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                //strategyInfo
                if (parcel.readInt()!= 0) {
                    val len = parcel.readInt()
                    // Pre-sized to the written count; LinkedHashMap keeps entries in the order
                    // they were written.
                    val strategyInfo = LinkedHashMap<Any?,Any?>(len)
                    for (i in len downTo 1) {
                        // Kotlin evaluates the index before the assigned value, so the key is read
                        // first, matching the write order.
                        strategyInfo[parcel.readValue(Any::class.java.classLoader)] = parcel.readValue(Any::class.java.classLoader)
                    }
                    strategyInfo
                } else {
                    null
                },
                parcel.readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<TeacherSearch>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeacherSearch> = Creator()
    }


}
