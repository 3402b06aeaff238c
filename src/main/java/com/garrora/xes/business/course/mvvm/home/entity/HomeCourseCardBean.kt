/*
 * Holds the fields of one home-page course card and lets Android pass the card between components
 * by flattening it into a Parcel and building it again. writeToParcel writes every field in
 * declaration order. The Parcel constructor, reached through CREATOR.createFromParcel, reads the
 * fields back in that same order. A Parcel carries no field names, so one extra or missing read on
 * either side shifts every later value. Nested beans are delegated to their own writeToParcel and
 * CREATOR, and each collection is written as a presence flag, then a count, then its elements.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

import com.garrora.xes.business.course.entity.GradeBean
import com.garrora.xes.business.course.entity.SubjectBean
import com.garrora.xes.business.course.entity.TeacherBean
import com.garrora.xes.business.course.entity.TermBean

/**
 * The val properties are fixed at construction, and the var ones can be reassigned later. The
 * properties with defaults may be left out by callers, but classModeIds and filterClassModeIds
 * have no default and must always be passed.
 */
data class HomeCourseCardBean(
    val cardId: String?,
    val cardName: String?,
    val earliestClassTime: String?,
    val tag: String?,
    val priceRange: String?,
    val subject: SubjectBean?,
    val grade: GradeBean?,
    val term: TermBean?,
    val teachers: List<TeacherBean>?,
    var groupId: String?,
    var groupName: String?,
    var groupType: String?,
    var groupDesc: String?,
    var hasMorePage: Int?,
    var requestId: String?,
    var classModeId: String?,
    var classModeName: String?,
    var classModelLevelId: String?,
    var classModelLevelName: String?,
    var curriculumId: String?,

    var curriculumName: String?,
    var strategyInfo: Map<*, *>? = null,
    var year: String? = null,
    var iconType: Int? = null,
    var serviceCenterId: String? = null,
    var bookVersionName: String? = null,
    var contentClassifys: ArrayList<String>? = null,
    var classModeIds: List<Int?>?,
    var filterClassModeIds: ArrayList<String>?,
    var goodsFlag: Int? = null,
    var contentClassifyLvFirst: String? = null,
    var jumpUrl: String? = null

) : Parcelable {
    /**
     * Each argument is evaluated left to right, so the reads follow the exact order of
     * writeToParcel. A flag of 0 yields null without reading any more data for that field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) SubjectBean.CREATOR.createFromParcel(parcel) as SubjectBean else null,
        if (parcel.readInt() != 0) GradeBean.CREATOR.createFromParcel(parcel) as GradeBean else null,
        if (parcel.readInt() != 0) TermBean.CREATOR.createFromParcel(parcel) as TermBean else null,
        if (parcel.readInt() != 0) ArrayList<TeacherBean>().apply {
            // The range end is read once, before the first element, which matches the size that is
            // written just ahead of the elements. For example, two teachers are stored as 1, 2,
            // followed by two TeacherBean bodies.
            for (index in 0 until parcel.readInt()) {
                add(TeacherBean.CREATOR.createFromParcel(parcel) as TeacherBean)
            }
        } else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) LinkedHashMap<Any?, Any?>().apply {
            for (index in 0 until parcel.readInt()) {
                // The map is rebuilt as a LinkedHashMap, so entries come back in the order they
                // were written. Keys and values go through readValue, so they must be types that
                // Parcel.writeValue can store.
                put(parcel.readValue(Any::class.java.classLoader), parcel.readValue(Any::class.java.classLoader))
            }
        } else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) ArrayList<String>().apply {
            for (index in 0 until parcel.readInt()) {
                add(parcel.readString() ?: "")
            }
        } else null,
        if (parcel.readInt() != 0) ArrayList<Int?>().apply {
            for (index in 0 until parcel.readInt()) {
                // Every element carries its own flag, so null entries survive the round trip. For
                // example, [3, null] is stored as 1, 2, 1, 3, 0.
                if (parcel.readInt() != 0) {
                    add(parcel.readInt())
                } else {
                    add(null)
                }
            }
        } else null,
        if (parcel.readInt() != 0) ArrayList<String>().apply {
            for (index in 0 until parcel.readInt()) {
                add(parcel.readString() ?: "")
            }
        } else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable non-string values are preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardId)
        parcel.writeString(cardName)
        parcel.writeString(earliestClassTime)
        parcel.writeString(tag)
        parcel.writeString(priceRange)
        if (null != subject) {
            parcel.writeInt(1)
            // The nested bean writes its body inline. Its CREATOR must read back exactly as much
            // as it writes here, or every field after subject is misread.
            subject.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (null != grade) {
            parcel.writeInt(1)
            grade.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (null != term) {
            parcel.writeInt(1)
            term.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (null != teachers) {
            parcel.writeInt(1)
            // The size is written before the elements so that the constructor knows how many
            // TeacherBean bodies to read.
            parcel.writeInt(teachers.size)
            teachers.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(groupId)
        parcel.writeString(groupName)
        parcel.writeString(groupType)
        parcel.writeString(groupDesc)
        if (null != hasMorePage) {
            parcel.writeInt(1)
            // The `!!` is needed because hasMorePage is a var property, and the compiler cannot
            // smart-cast it after the null check. The same applies to iconType and goodsFlag.
            parcel.writeInt(hasMorePage!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(requestId)
        parcel.writeString(classModeId)
        parcel.writeString(classModeName)
        parcel.writeString(classModelLevelId)
        parcel.writeString(classModelLevelName)
        parcel.writeString(curriculumId)
        parcel.writeString(curriculumName)
        if (null != strategyInfo) {
            parcel.writeInt(1)
            // Inside this branch strategyInfo is already known to be non-null, so the `?: 0`
            // fallback is never taken.
            parcel.writeInt(strategyInfo?.size ?: 0)
            strategyInfo?.forEach {
                // Each entry is written as key then value, and the constructor reads the entries
                // back in that pairing.
                parcel.writeValue(it.key)
                parcel.writeValue(it.value)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(year)
        if (null != iconType) {
            parcel.writeInt(1)
            parcel.writeInt(iconType!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(serviceCenterId)
        parcel.writeString(bookVersionName)

        if (null != contentClassifys) {
            parcel.writeInt(1)
            parcel.writeInt(contentClassifys?.size ?: 0)
            // Elements are written with writeString, and a null element is read back as an empty string.
            contentClassifys!!.forEach {
                parcel.writeString(it)
            }
        } else {
            parcel.writeInt(0)
        }
        if (null != classModeIds) {
            parcel.writeInt(1)
            parcel.writeInt(classModeIds?.size ?: 0)
            // This uses the same per-element flag scheme that the constructor's classModeIds loop
            // expects.
            classModeIds!!.forEach {
                if (null != it) {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        if (null != filterClassModeIds) {
            parcel.writeInt(1)
            parcel.writeInt(filterClassModeIds?.size ?: 0)
            filterClassModeIds!!.forEach {
                // Like contentClassifys, each element is written with writeString, so a null
                // element comes back as an empty string.
                parcel.writeString(it)
            }
        } else {
            parcel.writeInt(0)
        }
        if (null != goodsFlag) {
            parcel.writeInt(1)
            parcel.writeInt(goodsFlag!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(contentClassifyLvFirst)
        // jumpUrl is the final field, so the constructor's last readString must stay paired with
        // this write.
        parcel.writeString(jumpUrl)

    }
    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * machinery looks up to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<HomeCourseCardBean> {
        override fun createFromParcel(parcel: Parcel): HomeCourseCardBean {
            return HomeCourseCardBean(parcel)
        }

        /**
         * Returns an array of the requested size that is filled with nulls.
         */
        override fun newArray(size: Int): Array<HomeCourseCardBean?> {
            return arrayOfNulls(size)
        }
    }
}
