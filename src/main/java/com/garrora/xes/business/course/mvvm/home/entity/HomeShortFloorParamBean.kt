/*
 * Holds the request for a short-term class floor: floor id, type and source, a location as
 * latitude and longitude strings, paging, scene and school. Gson uses the annotated key names, and
 * the class supports Parcelable. writeToParcel and the Creator mirror each other field for field.
 * The Creator reads straight into constructor arguments by position, so the argument order is the
 * parcel layout. Adding or moving a field means changing the write sequence, the read sequence and
 * the constructor together.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 运营提报短期班楼层入参
 */
data class HomeShortFloorParamBean(
    /**
     * 楼层id
     */
    @SerializedName("floorId")
    var floorId: Int?,
    /**
     * 短期班楼层:3
     */
    @SerializedName(value = "floorType")
    var floorType: Int?,
    @SerializedName(value = "source")
    var source: Int?,
    /**
     * 纬度
     */
    @SerializedName(value = "lat")
    var lat: String?,
    /**
     * 经度
     */
    @SerializedName(value = "lng")
    var lng: String?,
    /**
     * 页码, 从（0）开始
     */
    @SerializedName(value = "page")
    var page: Int? = 1,

    /**
     *此接口支持分页，分页大小由传入的pageSize确认
     */
    @SerializedName(value = "pageSize")
    var pageSize: Int? = 3,

    /**
     * 当前场景 0-首页
     */
    @SerializedName(value = "scene")
    var scene: String?,

    /**
     * 省+市
     */
    @SerializedName(value = "school")
    var school: String?
) : Parcelable {

    // Nullable values are preceded by a 1/0 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The three leading Int? fields each take a flag-and-value pair. When all three are set
        // they use six ints; when all three are null they use three.
        val floorId = this.floorId
        if (floorId != null) {
            parcel.writeInt(1)
            parcel.writeInt(floorId)
        } else {
            parcel.writeInt(0)
        }
        val floorType = this.floorType
        if (floorType != null) {
            parcel.writeInt(1)
            parcel.writeInt(floorType)
        } else {
            parcel.writeInt(0)
        }
        val source = this.source
        if (source != null) {
            parcel.writeInt(1)
            parcel.writeInt(source)
        } else {
            parcel.writeInt(0)
        }
        // lat and lng are strings, so they go through writeString, which handles null itself
        // without a flag.
        parcel.writeString(lat)
        parcel.writeString(lng)
        val page = this.page
        if (page != null) {
            parcel.writeInt(1)
            parcel.writeInt(page)
        } else {
            parcel.writeInt(0)
        }
        val pageSize = this.pageSize
        if (pageSize != null) {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        } else {
            parcel.writeInt(0)
        }
        // scene and school end the record, and the Creator reads them last in this same order.
        parcel.writeString(scene)
        parcel.writeString(school)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomeShortFloorParamBean> {
        override fun createFromParcel(parcel: Parcel): HomeShortFloorParamBean {
            // page and pageSize still carry flags despite their defaults, because null can be
            // passed to them or assigned to them later.
            return HomeShortFloorParamBean(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeShortFloorParamBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeShortFloorParamBean> = Creator()
    }
}
