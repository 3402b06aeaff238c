/*
 * Holds the data behind one course card and makes it Parcelable by hand. writeToParcel writes
 * every field in one fixed order, and Creator.createFromParcel reads them back in that same order
 * through named constructor arguments. Nullable Int and Boolean fields are written as a presence
 * flag: 1 followed by the value, or a single 0 for null. The teacher list and the strategy map
 * carry a flag and a count before their entries. Any field that is added, removed or moved must
 * change the writer and the reader together, or every later read lands on the wrong bytes.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is a mutable var with a default. isSchooltest and isSchoolTest are separate fields,
 * and each one gets its own slot in the parcel.
 */
open class CourseBale constructor(
        var classId: String? = "", // 课程id
        var className: String? = "", // 课程名字
        var categoryType: Int? = -1, // 课程类型
        var categoryName: String? = "", // 类型名称
        var schoolRate: String? = "", // 校本率
        var schoolStar: Int? = -1, // 校本星级
        var isSchooltest: Int? = 0, // 校本考试
        var startDate: String? = "", // 开班时间
        var endDate: String? = "", // 结课时间
        var classTimeDisplay: String? = "", // 课表
        var labels: List<String>? = null, // 标签列表
        var quotaType: Int? = -1, // 名额标签
        var quotaStatus: String? = "", // 名额状态
        var classCount: Int? = -1, // 课程讲次
        var passedCount: Int? = -1, // 已经过期的讲次
        var passedAndTotalCurriculumCount: String? = "", // 讲次上课时间显示
        var promotionType: Int? = 0, // 优惠标签类型
        var promotionDesc: String? = "", // 标签信息
        var finalPrice: Int? = 0, // 课程价格
        var venue: String? = "", // 上课校区
        var distance: String? = "", // 距离
        var isSchoolTest: Int? = 0, // 校本考试
        var schoolTestText: String? = "", // 校本考试文本
        var lessonNum: Int? = 0, // 课程对应第几堂
        var lessonId: String? = "", // 正价课唯一标识
        var registerId: String? = "", // 复读课唯一标识
        var lessonTimeDisplay: String? = "", // 几堂第上课时间的显示
        var lessonName: String? = "", // 课程阶段信息
        var teachers: List<CardTeacher>? = null, // 老师
        var canAdjust: Int = -1, // 是否可调整
        var isAdjustBtn: Boolean? = false, // 左滑按钮
        var strategyInfo: Map<Any?, Any?>? = emptyMap(), // 组班策略信息
        var displayPosition: Int = 0, // 用于列表调整到指定位置
        var changeClassTime: String? = "", // 修改时间
        var changeCourseId: String? = "", // 修改课程id
        var isShowFooter: Boolean? = false, // 课表是否展示 footer
        var isOriginal: Int = 0, // 是否原本列表
        var highLightWords: List<String>? = null,
        var classCapacityLabel: String? = "", // 班级容量标签
        var classCapacityLabelName: String? = "", // 班级容量标签名称
        var teachingModeLabel:String? = "" // 上课方式
) : Parcelable {


    // Each nullable Int costs one or two ints in the parcel. For example, categoryType = 3 writes
    // 1, 3, while categoryType = null writes only 0. Strings and string lists are written
    // directly, because Parcel already encodes null for them.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classId)
        parcel.writeString(className)
        // The reader checks the leading int against 0. Writing 0 alone for null keeps the next
        // field aligned, because the reader then skips its second readInt.
        categoryType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(categoryName)
        parcel.writeString(schoolRate)
        schoolStar?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        isSchooltest?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(classTimeDisplay)
        // writeStringList writes a length of -1 for a null list, so createStringArrayList on the
        // read side returns null rather than an empty list.
        parcel.writeStringList(labels)
        quotaType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(quotaStatus)
        classCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        passedCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(passedAndTotalCurriculumCount)
        promotionType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(promotionDesc)
        finalPrice?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(venue)
        parcel.writeString(distance)
        isSchoolTest?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(schoolTestText)
        lessonNum?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(lessonId)
        parcel.writeString(registerId)
        parcel.writeString(lessonTimeDisplay)
        parcel.writeString(lessonName)
        // The layout is a presence flag, then the size, then each teacher in the layout of its own
        // writeToParcel. The reader hands each slot to CardTeacher.CREATOR, so that creator must
        // read exactly what CardTeacher.writeToParcel writes.
        teachers?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(parcel, 0)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // canAdjust is non-null, so it is written with no flag, and the reader takes a plain
        // readInt.
        parcel.writeInt(canAdjust)
        // Booleans use two ints: true is 1, 1; false is 1, 0; null is 0.
        isAdjustBtn?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // Keys and values go through writeValue, which tags each one with its type. Any entry
        // whose type Parcel cannot marshal makes writeValue throw at write time.
        strategyInfo?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                parcel.writeValue(item.key)
                parcel.writeValue(item.value)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // displayPosition and isOriginal are non-null Ints, so neither gets a presence flag.
        parcel.writeInt(displayPosition)
        parcel.writeString(changeClassTime)
        parcel.writeString(changeCourseId)
        isShowFooter?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeInt(isOriginal)
        parcel.writeStringList(highLightWords)
        parcel.writeString(classCapacityLabel)
        parcel.writeString(classCapacityLabelName)
        parcel.writeString(teachingModeLabel)
    }

    // Returns 0 because none of the written fields is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Kotlin evaluates named arguments in the order they appear at the call site. The argument
    // order below therefore sets the read order, and it must match the write sequence line for
    // line; matching parameter names is not enough.
    class Creator : Parcelable.Creator<CourseBale> {
        override fun createFromParcel(source: Parcel): CourseBale {
            return CourseBale(
                    classId = source.readString(),
                    className = source.readString(),
                    categoryType = if (source.readInt() != 0) source.readInt() else null,
                    categoryName = source.readString(),
                    schoolRate = source.readString(),
                    schoolStar = if (source.readInt() != 0) source.readInt() else null,
                    isSchooltest = if (source.readInt() != 0) source.readInt() else null,
                    startDate = source.readString(),
                    endDate = source.readString(),
                    classTimeDisplay = source.readString(),
                    labels = source.createStringArrayList(),
                    quotaType = if (source.readInt() != 0) source.readInt() else null,
                    quotaStatus = source.readString(),
                    classCount = if (source.readInt() != 0) source.readInt() else null,
                    passedCount = if (source.readInt() != 0) source.readInt() else null,
                    passedAndTotalCurriculumCount = source.readString(),
                    promotionType = if (source.readInt() != 0) source.readInt() else null,
                    promotionDesc = source.readString(),
                    finalPrice = if (source.readInt() != 0) source.readInt() else null,
                    venue = source.readString(),
                    distance = source.readString(),
                    isSchoolTest = if (source.readInt() != 0) source.readInt() else null,
                    schoolTestText = source.readString(),
                    lessonNum = if (source.readInt() != 0) source.readInt() else null,
                    lessonId = source.readString(),
                    registerId = source.readString(),
                    lessonTimeDisplay = source.readString(),
                    lessonName = source.readString(),
                    teachers = if (source.readInt() != 0) source.let { parcel ->
                        val size = parcel.readInt()
                        // The list is pre-sized to the count that was written. repeat then reads
                        // exactly that many teachers, so an empty list reads back empty, not null.
                        val list = ArrayList<CardTeacher>(size)
                        repeat(size) {
                            // Each call consumes one teacher's slice of the parcel and leaves the
                            // cursor at the next one.
                            list.add(CardTeacher.CREATOR.createFromParcel(parcel) as CardTeacher)
                        }
                        // The let block returns the filled list as the value of teachers.
                        list
                    } else null,
                    canAdjust = source.readInt(),
                    isAdjustBtn = if (source.readInt() != 0) source.readInt() != 0 else null,
                    strategyInfo = if (source.readInt() != 0) source.let {
                        // mutableMapOf keeps insertion order, so the entries come back in the
                        // order they were written.
                        val map = mutableMapOf<Any?, Any?>()
                        // The entry count is read once, as the argument to repeat.
                        repeat(source.readInt()) {
                            // map[k] = v becomes set(k, v), whose arguments are evaluated left to
                            // right. The key is therefore read before the value, which matches the
                            // writer.
                            map[source.readValue(Any::class.java.classLoader)] = source.readValue(Any::class.java.classLoader)
                        }
                        // The let block returns the rebuilt map as the value of strategyInfo.
                        map
                    } else null,
                    displayPosition = source.readInt(),
                    changeClassTime = source.readString(),
                    changeCourseId = source.readString(),
                    isShowFooter = if (source.readInt() != 0) source.readInt() != 0 else null,
                    isOriginal = source.readInt(),
                    highLightWords = source.createStringArrayList(),
                    classCapacityLabel = source.readString(),
                    classCapacityLabelName = source.readString(),
                    teachingModeLabel = source.readString()
            )
        }

        /**
         * Used when the framework reads a typed array of CourseBale. The slots start as null and
         * are filled afterwards.
         */
        override fun newArray(size: Int): Array<CourseBale?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField turns CREATOR into a public static field on CourseBale. Android's unparceling
    // looks up that static CREATOR field to rebuild the object.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseBale> = Creator()
    }
}
