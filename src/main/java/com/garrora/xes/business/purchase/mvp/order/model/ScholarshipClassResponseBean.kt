/*
 * Holds one row of a class list, either a header row or a class entry, and can be passed between
 * Android components as a Parcel or through Java serialization. getItemType tells a multi-type
 * list adapter which row layout to use, based on isHeader. writeToParcel and CREATOR must handle
 * the nine fields in the same order.
 */
package com.garrora.xes.business.purchase.mvp.order.model

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 投放班级  Bean
 */
data class ScholarshipClassResponseBean(
        var classId: String? = "",//班级id
        var selectedStockIds: MutableList<String>? = null,
        var className: String? = "",//班级名
        var tagId: String? = "",//标签id
        var tagName: String? = "",//标签名
        var isAdd: Boolean = false,//我要加载
        var bindScholarshipId: String? = "",//已绑定的奖学金id
        var isHeader: Boolean = false,//是否是头部
        var classData: ClassInfoBean? = null

) : Serializable, Parcelable, MultiItemEntity {

    /**
     * Builds a header or title row, with every other field empty or null and isAdd false. The body
     * sets again values the primary constructor already received.
     */
    constructor(className: String? = "", isHeader: Boolean = false) : this("", null, className, "", "", false, "", isHeader, null) {
        this.className = className
        this.isHeader = isHeader
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_CLASS = 1

        @JvmField
        val CREATOR = object : Parcelable.Creator<ScholarshipClassResponseBean> {
            override fun createFromParcel(parcel: Parcel): ScholarshipClassResponseBean {
                // Reads in exactly the order writeToParcel writes, and turns each stored int back
                // into a Boolean where any nonzero value means true.
                return ScholarshipClassResponseBean(
                        parcel.readString(),
                        parcel.createStringArrayList(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readSerializable() as ClassInfoBean?)
            }

            override fun newArray(size: Int): Array<ScholarshipClassResponseBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun getItemType(): Int {
        // For example, a row with isHeader true returns 0 (TYPE_HEADER), and any other row returns
        // 1.
        return if (isHeader) TYPE_HEADER else TYPE_CLASS
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classId)
        parcel.writeStringList(selectedStockIds)
        parcel.writeString(className)
        parcel.writeString(tagId)
        parcel.writeString(tagName)
        // The flag is stored as an int, with 1 for true and 0 for false, and createFromParcel
        // reads it back the same way.
        parcel.writeInt(if (isAdd) 1 else 0)
        parcel.writeString(bindScholarshipId)
        parcel.writeInt(if (isHeader) 1 else 0)
        parcel.writeSerializable(classData)
    }

    override fun describeContents(): Int {
        return 0
    }
}
