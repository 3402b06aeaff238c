/*
 * Describes one lesson that clashes with a course adjustment and makes it Parcelable. Fields are
 * written and read in one fixed order, and each of the two nullable Ints is preceded by a 1/0
 * presence flag, so writer and reader must be edited together.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

import android.os.Parcel
import android.os.Parcelable

data class ConflictLesson(                                                                // 冲突封装体
        var categoryType: Int? = -1,
        var categoryName: String? = "",
        var classId: String? = "",
        var className: String? = "",

        var lessonId: String? = "",
        var lessonName: String? = "",
        var lessonTimeDisplay: String? = "",
        var bought: Int? = 0,
) : Parcelable {
    companion object {

        const val BOUGHT = 1

        @JvmField
        val CREATOR: Parcelable.Creator<ConflictLesson> = object : Parcelable.Creator<ConflictLesson> {
            // Reads a flag and categoryType, then six strings, then a flag and bought. A zero flag
            // yields null, not the constructor defaults of -1 or 0.
            override fun createFromParcel(source: Parcel): ConflictLesson = ConflictLesson(
                    source.readInt().takeIf { it != 0 }?.run { source.readInt() },
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt().takeIf { it != 0 }?.run { source.readInt() }
            )

            override fun newArray(size: Int): Array<ConflictLesson?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categoryType?.run {
            1
        } ?: 0)
        categoryType?.run {
            dest.writeInt(this)
        }
        dest.writeString(categoryName)
        dest.writeString(classId)
        dest.writeString(className)
        dest.writeString(lessonId)
        dest.writeString(lessonName)
        dest.writeString(lessonTimeDisplay)
        // bought uses the same flag scheme as categoryType. For example, bought = 1 writes 1 then
        // 1, and bought = null writes a single 0.
        dest.writeInt(bought?.run {
            1
        } ?: 0)
        bought?.run {
            dest.writeInt(this)
        }
    }
}
