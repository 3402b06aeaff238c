/*
 * Carries one course-package card's display data (category, price, dates, quota, teachers, coupon,
 * labels and a free-form map) across Android component or process boundaries as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and the nested Creator, reached through the
 * companion's CREATOR field, rebuilds an instance by reading that same sequence back. Nullable
 * Ints, the teacher list, the coupon and the map each carry a leading 1/0 presence flag, so writer
 * and reader must stay in step field by field.
 */
package com.garrora.xes.business.course.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults for distance and strategyInfo apply only to direct construction: the Creator passes
 * every argument positionally, so a null that was written comes back as null, not 0 or an empty
 * map.
 */
data class CoursePkgCardBean(
    var categoryName: String? = null,//课程分类名称
    var categoryType: Int? = null,//课程分类类型
    var classCount: Int? = null,//课时数量
    var classId: String? = null,//课程id
    var className: String? = null,//课包名称
    var distance: Int? = 0,//距离，
    var endDate: String? = null,//开课结束时间
    var finalPrice: Int? = null,//最终价格
    var isSchooltest: Int? = null,//是否摸底考，1是，0否
    var schoolTestText: String? = null,//摸底考文案
    var labels: List<String>? = null,//标签集   “自主规划” 等
    var promotionDesc: String? = null,//促销描述
    var promotionType: Int? = null,
    var quotaStatus: String? = null,//限额状态
    var quotaType: Int? = null,//限额类型，0无限额，1剩余席位数，2降级为售罄
    var schoolRate: String? = null,
    var schoolStar: Int? = null,//评价分数
    var startDate: String? = null,//开课开始时间
    var teachers: List<Teacher>? = null,//老师列表
    var venue: String? = null,//场馆
    var termId: String? = null,//学期编号
    var subjectId: String? = null,//科目
    var coupon: Coupon? = null,
    var courseLabel: String? = null,//营销标签
    var classCapacityBtn: String? = null,//限额标签
    var classTimeDisplay: String? = null,//上课时间文案,
    var strategyInfo: Map<Any, Any>? = emptyMap(),//商品扩展属性,
    var titleCategoryName: String? = null, //title栏目
    var contentClassify: String? = null //类别标签
) : Parcelable {

    /**
     * A nullable Int is written as a flag and then its value, so categoryType = 3 produces the
     * ints 1 and 3, while null produces a single 0. Strings go through writeString, which records
     * null itself, so they need no flag. Any new field must be added here and in createFromParcel
     * at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        if (categoryType != null) {
            parcel.writeInt(0x1)
            parcel.writeInt(categoryType!!)
        } else {
            parcel.writeInt(0x0)
        }
        if (classCount != null) {
            parcel.writeInt(0x1)
            parcel.writeInt(classCount!!)
        } else {
            parcel.writeInt(0x0)
        }
        parcel.writeString(classId)
        parcel.writeString(className)
        if (distance != null) {
            parcel.writeInt(0x1)
            parcel.writeInt(distance!!)
        } else {
            parcel.writeInt(0x0)
        }
        parcel.writeString(endDate)
        if (finalPrice != null) {
            parcel.writeInt(0x1)
            parcel.writeInt(finalPrice!!)
        } else {
            parcel.writeInt(0x0)
        }
        if (isSchooltest != null) {
            parcel.writeInt(0x1)
            parcel.writeInt(isSchooltest!!)
        } else {
            parcel.writeInt(0x0)
        }
        parcel.writeString(schoolTestText)
        parcel.writeStringList(labels)
        parcel.writeString(promotionDesc)
        if (promotionType != null) {
            parcel.writeInt(0x1)
            parcel.writeInt(promotionType!!)
        } else {
            parcel.writeInt(0x0)
        }
        parcel.writeString(quotaStatus)
        if (quotaType != null) {
            parcel.writeInt(0x1)
            parcel.writeInt(quotaType!!)
        } else {
            parcel.writeInt(0x0)
        }
        parcel.writeString(schoolRate)
        if (schoolStar != null) {
            parcel.writeInt(0x1)
            parcel.writeInt(schoolStar!!)
        } else {
            parcel.writeInt(0x0)
        }
        parcel.writeString(startDate)
        if (teachers != null) {
            parcel.writeInt(0x1)
            // The count goes before the elements so the reader knows how many Teacher records
            // follow; two teachers give the ints 1 and 2, then two Teacher payloads.
            parcel.writeInt(teachers!!.size)
            teachers!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0x0)
        }
        parcel.writeString(venue)
        parcel.writeString(termId)
        parcel.writeString(subjectId)
        if (coupon != null) {
            parcel.writeInt(0x1)
            // The coupon writes its payload inline after the flag and is read back through its
            // parcelize creator.
            coupon!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0x0)
        }
        parcel.writeString(courseLabel)
        parcel.writeString(classCapacityBtn)
        parcel.writeString(classTimeDisplay)
        if (strategyInfo != null) {
            parcel.writeInt(0x1)
            parcel.writeInt(strategyInfo!!.size)
            for (entry in strategyInfo!!.entries) {
                // writeValue tags each key and value with its type, which lets readValue rebuild
                // them without a declared type; a key or value of a type Parcel cannot write makes
                // writeValue throw.
                parcel.writeValue(entry.key)
                parcel.writeValue(entry.value)
            }
        } else {
            parcel.writeInt(0x0)
        }
        parcel.writeString(titleCategoryName)
        parcel.writeString(contentClassify)
    }

    /**
     * Returning 0 declares that the written data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds instances from a parcel and allocates typed arrays for the framework; the companion
     * exposes one shared instance as CREATOR.
     */
    class Creator : Parcelable.Creator<CoursePkgCardBean> {
        // Reads the fields in the same order writeToParcel writes them
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CoursePkgCardBean {
            return CoursePkgCardBean(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    val teachers = ArrayList<Teacher>()
                    // The range end is evaluated once, so the size int is consumed before the
                    // first Teacher is read.
                    for (i in 0 until parcel.readInt()) {
                        teachers.add(Teacher.CREATOR.createFromParcel(parcel))
                    }
                    teachers
                } else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcelableCreator<Coupon>().createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // LinkedHashMap keeps entries in the order they were written.
                    val map = LinkedHashMap<Any?, Any?>()
                    for (i in 0 until parcel.readInt()) {
                        map[parcel.readValue(Any::class.java.classLoader)] = parcel.readValue(Any::class.java.classLoader)
                    }
                    // The cast is unchecked, so the entries hold whatever types readValue
                    // returned.
                    map as Map<Any, Any>
                } else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested length filled with nulls, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<CoursePkgCardBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoursePkgCardBean> = Creator()
    }
}
