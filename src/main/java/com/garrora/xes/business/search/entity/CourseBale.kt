/*
 * Holds one course or class entry of search results as mutable, nullable fields and lets it travel
 * through Android Parcels. writeToParcel flattens every field into a fixed sequence, and the
 * private Parcel constructor reads the same sequence back, so both must list the fields in the
 * same order. The CREATOR companion is the entry point that calls that constructor. Nullable Ints,
 * the teacher list, the coupon and the strategy map each carry a leading presence flag, so null
 * survives the round trip, while CardTeacher and Coupon entries use their own Parcelable code.
 */
package com.garrora.xes.business.search.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults apply only when an instance is built in code; a parceled copy takes whatever was
 * written, so a null field comes back null rather than as its default.
 */
data class CourseBale(
        //开课形式标签
        var teachingModeLabel: String? = "",
        var schoolRateId: String? = "",
        var promotionName: String? = "",
        var originCategoryType: String? = "",
        var termId: String? = "",
        var subjectId: String? = "",
        var subjectName: String? = "",
        var contentClassify: String? = "",
        var contentClassifyName: String? = "",
        var learningPhase: String? = "",
        var learningPhaseName: String? = "",
        var teamTotalNum: String? = "",
        var courseLabel: String? = "",
        //小班容量下文案
        var classCapacityBtn: String? = "",
        //回放天数
        var backPlayValidity: Int? = -1,
        var arrangeType: Int? = -1,
        var arrangeRule: String? = "",
        var classId: String? = "",
        var className: String? = "",
        var categoryType: String? = "",
        var categoryName: String? = "",
        var titleCategoryType: String? = "",
        var titleCategoryName: String? = "",
        //小班容量标题
        var classCapacityLabel: String? = "",
        //小班容量展示内容
        var classCapacityLabelName: String? = "",
        //校区评分
        var schoolRate: String? = "",
        //校区评分星级
        var schoolStar: Int? = 0,
        var isSchooltest: Int? = 0,
        var startDate: String? = "",
        var endDate: String? = "",
        //上课时间
        var classTimeDisplay: String? = "",
        //班级标签
        var labels: List<String>? = null,
        //限额类型
        var quotaType: Int? = -1,
        //限额状态
        var quotaStatus: String? = "",
        var classCount: Int? = 0,
        var promotionType: Int? = 0,
        var promotionDesc: String? = "",
        var finalPrice: String? = "",
        var venue: String? = "",
        var distance: String? = "",
        //是否学校测试
        var isSchoolTest: Int? = 0,
        var schoolTestText: String? = "",
        var highlight: String? = "",
        var teachers: List<CardTeacher>? = null,
        var coupon: Coupon? = null,
        var strategyInfo: Map<Any, Any?>? = mapOf(),
        //位置
        var displayPosition: Int = 0
) : Parcelable{
    // Reads values by position in the exact order writeToParcel emits them. Adding, removing or
    // reordering a field on one side without the other shifts every later read. Each nullable Int
    // reads a flag first: 0 yields null without reading a value, and any other flag reads the next
    // int.
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // The teacher count follows the flag, then that many CardTeacher records, matching
                // the loop in writeToParcel.
                val size = parcel.readInt()
                ArrayList<CardTeacher>(size).apply {
                    for (i in 0 until size) {
                        add(CardTeacher.CREATOR.createFromParcel(parcel) as CardTeacher)
                    }
                }
            } else null,
            if (parcel.readInt() != 0) Coupon.CREATOR.createFromParcel(parcel) as Coupon else null,
            if (parcel.readInt() != 0) {
                // Entries are rebuilt into a LinkedHashMap, so iteration order matches the order
                // they were written in; the cast only changes the static type.
                val size = parcel.readInt()
                @Suppress("UNCHECKED_CAST")
                LinkedHashMap<Any?, Any?>(size).apply {
                    for (i in 0 until size) {
                        // Key and value are read alternately, mirroring the writeValue pairs; each
                        // must be a type readValue can restore.
                        put(parcel.readValue(Any::class.java.classLoader), parcel.readValue(Any::class.java.classLoader))
                    }
                } as Map<Any, Any?>
            } else null,
            parcel.readInt()) {
    }

    // Writes fields in constructor parameter order; the incoming flags are not forwarded, and
    // nested objects are written with 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teachingModeLabel)
        parcel.writeString(schoolRateId)
        parcel.writeString(promotionName)
        parcel.writeString(originCategoryType)
        parcel.writeString(termId)
        parcel.writeString(subjectId)
        parcel.writeString(subjectName)
        parcel.writeString(contentClassify)
        parcel.writeString(contentClassifyName)
        parcel.writeString(learningPhase)
        parcel.writeString(learningPhaseName)
        parcel.writeString(teamTotalNum)
        parcel.writeString(courseLabel)
        parcel.writeString(classCapacityBtn)
        // Nullable Int encoding: for example, 7 writes 1 then 7 (two ints), while null writes a
        // single 0.
        backPlayValidity?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        arrangeType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(arrangeRule)
        parcel.writeString(classId)
        parcel.writeString(className)
        parcel.writeString(categoryType)
        parcel.writeString(categoryName)
        parcel.writeString(titleCategoryType)
        parcel.writeString(titleCategoryName)
        parcel.writeString(classCapacityLabel)
        parcel.writeString(classCapacityLabelName)
        parcel.writeString(schoolRate)
        schoolStar?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // isSchooltest and isSchoolTest are separate properties, each with its own slot in the
        // sequence; this one comes right after schoolStar.
        isSchooltest?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(classTimeDisplay)
        // No presence flag here: the platform string-list methods encode null themselves, and
        // createStringArrayList reads the result back.
        parcel.writeStringList(labels)
        quotaType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(quotaStatus)
        classCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        promotionType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(promotionDesc)
        parcel.writeString(finalPrice)
        parcel.writeString(venue)
        parcel.writeString(distance)
        isSchoolTest?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(schoolTestText)
        parcel.writeString(highlight)
        // Layout is flag, size, then each teacher. For example, two teachers write 1, 2 and two
        // teacher records, while null writes only 0. An empty list writes 1 and 0 and comes back
        // as an empty list, not null.
        teachers?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { card ->
                card.writeToParcel(parcel,0)
            }
        } ?: parcel.writeInt(0)

        // The coupon is flagged and then written inline by its own writeToParcel, and read back
        // through Coupon.CREATOR.
        coupon?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        } ?: parcel.writeInt(0)

        // Keys and values go through writeValue, so an entry whose type Parcel cannot marshal
        // makes this call throw.
        strategyInfo?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for ((key,value) in it){
                parcel.writeValue(key)
                parcel.writeValue(value)
            }
        } ?: parcel.writeInt(0)
        // displayPosition is non-null, so it is written bare with no flag and must stay last to
        // match the final readInt in the constructor.
        parcel.writeInt(displayPosition)
    }

    // Returning 0 means no special contents, such as file descriptors, are flagged.
    override fun describeContents(): Int {
        return 0
    }

    // The platform looks up this companion as CREATOR to rebuild instances; it only forwards to
    // the private constructor.
    companion object CREATOR : Parcelable.Creator<CourseBale> {
        override fun createFromParcel(parcel: Parcel): CourseBale {
            return CourseBale(parcel)
        }

        /**
         * Returns an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<CourseBale?> {
            return arrayOfNulls(size)
        }
    }
}
