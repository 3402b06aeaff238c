/*
 * Holds one course package's display and order data and carries it between Android components as a
 * Parcelable. The secondary constructor rebuilds an instance by reading a Parcel in exactly the
 * order that writeToParcel writes it. String fields go straight through writeString/readString.
 * Other nullable fields, lists and the map first write an int presence flag (1 present, 0 null).
 * So any field added or moved must be changed at the same position on both sides. The CREATOR
 * companion is what the framework uses to call that constructor.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.entity

import android.os.Parcel
import android.os.Parcelable

data class CourseCard(
        val classModelId: String? = "",
        val classModeId: String? = "",//正课模式
        val classModeName: String? = "",
        var ifSuperviseHited: Boolean? = null, //监督人活动
        val classModelLevelId: String? = "",
        val classModelLevelName: String? = "", //当前档次名称
        val curriculumId: String? = "",
        val curriculumName: String? = "",
        val cardDesc: String? = "", //课包介绍
        val cardId: String? = "",
        val cardImage: String? = null,
        val cardName: String? = "",
        val earliestClassTime: String? = null, //最近上课时间
        val grade: Grade? = null,
        val priceRange: String? = null, //价格区间
        val subject: Subject? = null,
        val tag: String? = null,
        val teachers: List<Teacher>? = null,
        val term: Term? = null,
        var year: String? = "", //年份
        var requestId: String? = "",
        var strategyInfo: Map<*, *>? = null,
        var viewType: Int? = 0,
        var iconType: Int? = null,// 课包图标类型
        var serviceCenterId: String? = null,//服务中心ID(订单)
        var bookVersionName: String? = null,//教材版本
        var contentClassifys: ArrayList<String>? = null,//课包知识点列表
        var jumpUrl: String? = null,//跳转地址
        var goodsFlag: Int? = null,// 商品标识
        var contentClassifyLvFirst: String? = null,
) : Parcelable {
    // Nullable values are prefixed with a presence flag (1 present, 0 null)
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) Grade.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            if (parcel.readInt() != 0) Subject.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // The count comes from the size written just before the items, and the loop reads
                // exactly that many Teacher records. A present but empty list reads count 0 and
                // yields an empty list, which stays distinct from null (flag 0).
                var count = parcel.readInt()
                val list = ArrayList<Teacher>(count)
                while (count != 0) {
                    list.add(Teacher.CREATOR.createFromParcel(parcel))
                    count--
                }
                list
            } else null,
            if (parcel.readInt() != 0) Term.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                // Keys and values alternate in the stream. LinkedHashMap keeps them in the order
                // writeToParcel iterated them, and readValue restores each one from the type tag
                // that writeValue stored.
                val map = LinkedHashMap<Any?, Any?>(count)
                while (count != 0) {
                    map.put(parcel.readValue(Any::class.java.classLoader), parcel.readValue(Any::class.java.classLoader))
                    count--
                }
                map
            } else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // Elements come back from readString as nullable. Erasure means the cast below
                // changes only the static type, not the stored elements.
                var count = parcel.readInt()
                val list = ArrayList<String?>(count)
                while (count != 0) {
                    list.add(parcel.readString())
                    count--
                }
                @Suppress("UNCHECKED_CAST")
                (list as ArrayList<String>)
            } else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
    ) {
    }

    /**
     * Mirrors the constructor field by field. Example for ifSuperviseHited: true writes ints 1,1,
     * false writes 1,0, and null writes a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classModelId)
        parcel.writeString(classModeId)
        parcel.writeString(classModeName)
        // The var property is copied to a local so the null check smart-casts; a mutable property
        // cannot be smart-cast.
        val ifSuperviseHited = ifSuperviseHited
        if (ifSuperviseHited != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (ifSuperviseHited) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeString(classModelLevelId)
        parcel.writeString(classModelLevelName)
        parcel.writeString(curriculumId)
        parcel.writeString(curriculumName)
        parcel.writeString(cardDesc)
        parcel.writeString(cardId)
        parcel.writeString(cardImage)
        parcel.writeString(cardName)
        parcel.writeString(earliestClassTime)
        // grade is a val, so the check smart-casts directly, and the nested object appends its own
        // fields right after the flag.
        if (grade != null) {
            parcel.writeInt(1)
            grade.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(priceRange)
        if (subject != null) {
            parcel.writeInt(1)
            subject.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(tag)
        // The size is written before the items so the reader knows how many Teacher records
        // follow. An empty list writes 1,0.
        if (teachers != null) {
            parcel.writeInt(1)
            parcel.writeInt(teachers.size)
            for (teacher in teachers) {
                teacher.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)
        if (term != null) {
            parcel.writeInt(1)
            term.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(year)
        parcel.writeString(requestId)
        // Each writeValue call stores a type tag with the value. A key or value of a type
        // writeValue does not support makes it throw.
        val strategyInfo = strategyInfo
        if (strategyInfo != null) {
            parcel.writeInt(1)
            parcel.writeInt(strategyInfo.size)
            for ((key, value) in strategyInfo) {
                parcel.writeValue(key)
                parcel.writeValue(value)
            }
        } else parcel.writeInt(0)
        // viewType defaults to 0 but is nullable, so 0 is written as 1,0 and null as 0. The
        // constructor reads these back the same way.
        val viewType = viewType
        if (viewType != null) {
            parcel.writeInt(1)
            parcel.writeInt(viewType)
        } else parcel.writeInt(0)
        val iconType = iconType
        if (iconType != null) {
            parcel.writeInt(1)
            parcel.writeInt(iconType)
        } else parcel.writeInt(0)
        parcel.writeString(serviceCenterId)
        parcel.writeString(bookVersionName)
        // writeString accepts null elements, so the element count alone is enough to read them
        // back.
        val contentClassifys = contentClassifys
        if (contentClassifys != null) {
            parcel.writeInt(1)
            parcel.writeInt(contentClassifys.size)
            for (classify in contentClassifys) {
                parcel.writeString(classify)
            }
        } else parcel.writeInt(0)
        parcel.writeString(jumpUrl)
        val goodsFlag = goodsFlag
        if (goodsFlag != null) {
            parcel.writeInt(1)
            parcel.writeInt(goodsFlag)
        } else parcel.writeInt(0)
        parcel.writeString(contentClassifyLvFirst)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field through which
     * Android's Parcel reading looks up a Parcelable's creator.
     */
    companion object CREATOR : Parcelable.Creator<CourseCard> {
        override fun createFromParcel(parcel: Parcel): CourseCard {
            return CourseCard(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill when it
         * unparcels arrays of cards.
         */
        override fun newArray(size: Int): Array<CourseCard?> {
            return arrayOfNulls(size)
        }
    }


}
