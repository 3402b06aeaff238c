/*
 * Carries the query for one floor's course list: floor id, title and type, plus source, a
 * home-page flag and paging values. Gson uses the annotated key names, and the class can be passed
 * between components as a Parcelable. writeToParcel and the Creator share one field order. The
 * Creator passes its reads straight in as constructor arguments, which works because Kotlin
 * evaluates arguments from left to right.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomePhysicalParamBean(
    /**
     * 楼层id
     */
    @SerializedName(value = "floorId")
    var floorId: Int?,
    /**
     * 楼层标题
     */
    @SerializedName(value = "floorName")
    var floorName: String?,
    /**
     * 楼层类型	普通楼层:1
     * 短期班楼层:2
     */
    @SerializedName(value = "floorType")
    var floorType: Int?,
    /**
     * 操作来源(1:web 2:iOS 3:Android)
     */
    @SerializedName(value = "source")
    var source: Int = 2,
    /**
     * 是否首页	1:是        0:否
     */
    @SerializedName(value = "isHomePage")
    var isHomePage: Int = 0,
    /**
     * 页码, 首页查询课程列表自动分页,从0开始(Integer) ,
     * 其它页面传null
     *
     */
    @SerializedName(value = "page")
    var page: Int? = null,
    /**
     * 默认为6个数据
     */
    @SerializedName(value = "pageSize")
    var pageSize: Int = 6,

    ) : Parcelable {

    // Nullable values are preceded by a 1/0 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val floorId = this.floorId
        if (floorId != null) {
            parcel.writeInt(1)
            parcel.writeInt(floorId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(floorName)
        val floorType = this.floorType
        if (floorType != null) {
            parcel.writeInt(1)
            parcel.writeInt(floorType)
        } else {
            parcel.writeInt(0)
        }
        // source, isHomePage and pageSize are non-null, so they are written bare, with no flag.
        // With their defaults they go out as 2, 0 and 6.
        parcel.writeInt(source)
        parcel.writeInt(isHomePage)
        val page = this.page
        if (page != null) {
            parcel.writeInt(1)
            parcel.writeInt(page)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(pageSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomePhysicalParamBean> {
        override fun createFromParcel(parcel: Parcel): HomePhysicalParamBean {
            // All seven arguments are passed by position, so the constructor defaults never apply
            // here and every value comes from the parcel. For example, floorId 5 with floorType
            // and page both null is read back as 1 and 5 for floorId, then 0 in each null field's
            // slot.
            return HomePhysicalParamBean(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HomePhysicalParamBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePhysicalParamBean> = Creator()
    }
}
