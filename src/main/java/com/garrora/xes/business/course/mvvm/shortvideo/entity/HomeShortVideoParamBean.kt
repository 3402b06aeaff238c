/*
 * Holds the request parameters for a page of short videos and makes them Parcelable. Nullable Int
 * fields are written as a flag int, 0 for null, or 1 followed by the value, while strings rely on
 * Parcel's own null handling. createFromParcel passes every field explicitly in write order, so
 * constructor defaults never apply to a rebuilt object.
 */
package com.garrora.xes.business.course.mvvm.shortvideo.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeShortVideoParamBean(
    val source: String? = "2" ,
    val sceneType:Int?,
    val floorId:Int?,
    val floorName:String?,
    val floorType: Int?,
    val page:Int,
    val pageSize : Int,
    @Deprecated("已无用") val sortData : String? = null,
    @Deprecated("已无用") val sortField:String? = "shortVideoId",
    @Deprecated("已无用") val sortType:String? = "asc",
    val v : String? = "7.79.1"

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(source)
            sceneType?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
            floorId?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
        dest.writeString(floorName)
            floorType?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
        dest.writeInt(page)
        dest.writeInt(pageSize)
        // The deprecated sort fields are still written and read back, so they stay part of the
        // parcel layout.
        dest.writeString(sortData)
        dest.writeString(sortField)
        dest.writeString(sortType)
        dest.writeString(v)
    }

    companion object CREATOR :Parcelable.Creator<HomeShortVideoParamBean> {
        override fun createFromParcel(source: Parcel): HomeShortVideoParamBean {
            return HomeShortVideoParamBean(
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeShortVideoParamBean?> {
            return arrayOfNulls<HomeShortVideoParamBean>(size)
        }

    }
}
