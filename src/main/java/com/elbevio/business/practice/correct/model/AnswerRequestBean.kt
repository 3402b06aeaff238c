/*
 * Holds eight nullable values and turns them into an Android Parcel and back, so an instance can
 * be passed between components. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order and with the same flag layout, so any added or reordered field has to change
 * both. String fields go straight through writeString and readString. Int and list fields carry an
 * explicit flag instead.
 */
package com.elbevio.business.practice.correct.model

import android.os.Parcel
import android.os.Parcelable

data class AnswerRequestBean(
    var studentId: String? = null,
    var uid: String? = null,
    var classId: String? = null,
    var taskType: Int? = null,
    var curriculumNo: Int? = null,
    var answerPictures: ArrayList<String>? = null,
    var taskName: String? = null,
    var taskId: String? = null
) : Parcelable {

    // Nullable values are written with a leading presence flag (1 = present, 0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(studentId)
        parcel.writeString(uid)
        parcel.writeString(classId)
        // Copied to a local so the smart cast to Int holds, since the mutable property could
        // change between the null check and the write.
        val taskType = this.taskType
        if (taskType != null) {
            parcel.writeInt(1)
            parcel.writeInt(taskType)
        } else {
            parcel.writeInt(0)
        }
        val curriculumNo = this.curriculumNo
        if (curriculumNo != null) {
            parcel.writeInt(1)
            parcel.writeInt(curriculumNo)
        } else {
            parcel.writeInt(0)
        }
        // Layout is flag, size, then each string in order: ["a", "b"] is written as 1, 2, "a",
        // "b"; an empty list as 1, 0; null as just 0.
        val answerPictures = this.answerPictures
        if (answerPictures != null) {
            parcel.writeInt(1)
            parcel.writeInt(answerPictures.size)
            for (picture in answerPictures) {
                parcel.writeString(picture)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(taskName)
        parcel.writeString(taskId)
    }

    /**
     * 0 says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnswerRequestBean> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AnswerRequestBean {
            // Reads must follow the exact sequence of writeToParcel, because a Parcel has no field
            // names and one misplaced read shifts every value after it.
            val studentId = parcel.readString()
            val uid = parcel.readString()
            val classId = parcel.readString()
            // The flag is read first and the value only when it is nonzero. This mirrors the
            // writer, which emits a second Int only for a present value.
            val taskType = if (parcel.readInt() != 0) parcel.readInt() else null
            val curriculumNo = if (parcel.readInt() != 0) parcel.readInt() else null
            var answerPictures: ArrayList<String>? = null
            if (parcel.readInt() != 0) {
                // The stored size drives the loop, which consumes exactly that many strings,
                // counting down to zero.
                var size = parcel.readInt()
                val pictures = ArrayList<String?>(size)
                while (size != 0) {
                    pictures.add(parcel.readString())
                    size--
                }
                answerPictures = pictures as ArrayList<String>
            }
            val taskName = parcel.readString()
            val taskId = parcel.readString()
            return AnswerRequestBean(studentId, uid, classId, taskType, curriculumNo, answerPictures, taskName, taskId)
        }

        /**
         * Part of the Parcelable.Creator contract; the array starts with every slot null.
         */
        override fun newArray(size: Int): Array<AnswerRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}
