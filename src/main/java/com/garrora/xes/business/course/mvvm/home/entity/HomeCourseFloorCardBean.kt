/*
 * Card data for a home course floor, which Android can pass between components by flattening it
 * into a Parcel. writeToParcel writes every property in constructor order. The CREATOR companion
 * reads the values back in exactly the same order, so the two sequences must always change
 * together. Nested grade, term, subject and teacher objects are written by their own writeToParcel
 * and rebuilt by their own CREATOR. Lists carry a presence flag and an element count ahead of
 * their elements.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable
import com.garrora.xes.business.course.entity.GradeBean
import com.garrora.xes.business.course.entity.SubjectBean
import com.garrora.xes.business.course.entity.TeacherBean
import com.garrora.xes.business.course.entity.TermBean

/**
 * goodsFlag and contentClassifyLvFirst default to null, so callers may leave them out; every other
 * property must be passed explicitly, though any of them may be null.
 */
data class HomeCourseFloorCardBean(
    var classModeId: String?,
    var classModeName: String?,
    var teachers: MutableList<TeacherBean>?,
    var groupType: Int?,
    var cardId: String?,
    var cardName: String?,
    var cardDesc: String?,
    var cardImage: String?,
    var year: String?,
    var grade: GradeBean?,
    var term: TermBean?,
    var subject: SubjectBean?,
    var classModelLevelId: String?,
    var classModelLevelName: String?,
    var priceRange: String?,
    var earliestClassTime: String?,
    var cardCoverImg: String?,
    var curriculumId: String?,
    var curriculumName: String?,
    var contentClassifys: MutableList<String>?,
    var classModeIds: MutableList<Int?>?,
    var filterClassModeIds: ArrayList<String>?,
    var goodsFlag: Int? = null,
    var contentClassifyLvFirst: String? = null
) : Parcelable {

    // Nullable non-string values are preceded by a flag: 1 when present, 0 when null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(classModeId)
            writeString(classModeName)
            // The layout is flag, count, then each teacher written with flags 0, so two teachers
            // become 1, 2, teacher, teacher; createFromParcel reads the count and rebuilds each
            // one with TeacherBean.CREATOR.
            teachers.let {
                if (it != null) {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { teacher ->
                        teacher.writeToParcel(this, 0)
                    }
                } else {
                    writeInt(0)
                }
            }
            groupType.let {
                if (it != null) {
                    writeInt(1)
                    writeInt(it)
                } else {
                    writeInt(0)
                }
            }
            writeString(cardId)
            writeString(cardName)
            writeString(cardDesc)
            writeString(cardImage)
            writeString(year)
            // Grade, term and subject each get a flag followed by the object's own fields; the
            // reader checks the flag before handing the same parcel to the matching CREATOR.
            grade.let {
                if (it != null) {
                    writeInt(1)
                    it.writeToParcel(this, 0)
                } else {
                    writeInt(0)
                }
            }
            term.let {
                if (it != null) {
                    writeInt(1)
                    it.writeToParcel(this, 0)
                } else {
                    writeInt(0)
                }
            }
            subject.let {
                if (it != null) {
                    writeInt(1)
                    it.writeToParcel(this, 0)
                } else {
                    writeInt(0)
                }
            }
            writeString(classModelLevelId)
            writeString(classModelLevelName)
            writeString(priceRange)
            writeString(earliestClassTime)
            writeString(cardCoverImg)
            writeString(curriculumId)
            writeString(curriculumName)
            // writeStringList handles null and size itself, so no flag is written here;
            // createStringArrayList reads it back.
            writeStringList(contentClassifys)
            // Each element carries its own flag because entries may be null, so the list [3, null]
            // is written as 1, 2, 1, 3, 0.
            classModeIds.let {
                if (it != null) {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { int ->
                        if (int != null) {
                            writeInt(1)
                            writeInt(int)
                        } else {
                            writeInt(0)
                        }
                    }
                } else {
                    writeInt(0)
                }
            }
            // Elements go through writeString, which can store null itself, so entries need no
            // per-element flag.
            filterClassModeIds.let {
                if (it != null) {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { s ->
                        writeString(s)
                    }
                } else {
                    writeInt(0)
                }
            }
            goodsFlag.let {
                if (it != null) {
                    writeInt(1)
                    writeInt(it)
                } else {
                    writeInt(0)
                }
            }
            // This is the last value written, and it must stay last to match the final readString
            // in createFromParcel.
            writeString(contentClassifyLvFirst)
        }
    }

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks up a static field named CREATOR to rebuild instances, so the
     * companion object takes that name.
     */
    companion object CREATOR : Parcelable.Creator<HomeCourseFloorCardBean> {
        override fun createFromParcel(parcel: Parcel): HomeCourseFloorCardBean {
            return parcel.run {
                // Arguments are positional and each read consumes the next value, so their order
                // mirrors writeToParcel property by property; a presence flag of 0 yields null.
                HomeCourseFloorCardBean(
                    readString(),
                    readString(),
                    if (readInt() != 0) mutableListOf<TeacherBean>().apply {
                        val size = readInt()
                        repeat(size) {
                            // this@run refers to the parcel, because inside apply this is the list
                            // being built.
                            add(TeacherBean.CREATOR.createFromParcel(this@run))
                        }
                    } else null,
                    if (readInt() != 0) readInt() else null,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() != 0) GradeBean.CREATOR.createFromParcel(this) else null,
                    if (readInt() != 0) TermBean.CREATOR.createFromParcel(this) else null,
                    if (readInt() != 0) SubjectBean.CREATOR.createFromParcel(this) else null,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    createStringArrayList(),
                    if (readInt() != 0) mutableListOf<Int?>().apply {
                        val size = readInt()
                        repeat(size) {
                            add(if (readInt() != 0) readInt() else null)
                        }
                    } else null,
                    if (readInt() != 0) arrayListOf<String>().apply {
                        val size = readInt()
                        repeat(size) {
                            // The cast lets nullable readString results be stored in a list typed
                            // as non-null strings, so a null written by writeToParcel comes back
                            // as a null element.
                            @Suppress("UNCHECKED_CAST")
                            (this as ArrayList<String?>).add(readString())
                        }
                    } else null,
                    if (readInt() != 0) readInt() else null,
                    readString()
                )
            }

        }

        /**
         * Supplies a typed array of nulls for the framework to fill when it unparcels arrays of
         * cards.
         */
        override fun newArray(size: Int): Array<HomeCourseFloorCardBean?> {
            return arrayOfNulls(size)
        }
    }
}
