/*
 * Carries a student's answer submission (ids, task type, lesson number, answer pictures, task
 * name) so it can be passed inside a Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order. Any field that is added, removed
 * or reordered must therefore change on both sides together. Each nullable Int and the picture
 * list is preceded by an Int flag, 1 for present and 0 for null, so that null values survive the
 * round trip.
 */
package com.elbevio.quadelix.classlearn.practice.correct.model

import android.os.Parcel
import android.os.Parcelable

data class AnswerRequestBean(
    var studentId: String? = null,  //当前登录学生id,
    var uid: String? = null,  //用户id,
    var classId: String? = null,  //本节课id,
    var taskType: Int? = null,  //任务类型
    var curriculumNo: Int? = null,  //当前任务所处课节
    var answerPictures: ArrayList<String>? = null,  //答案图片,
    var taskName: String? = null,  //任务名称
    var taskId: String? = null,  //任务id
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnswerRequestBean> = object :
            Parcelable.Creator<AnswerRequestBean> {
            override fun createFromParcel(parcel: Parcel): AnswerRequestBean {
                return AnswerRequestBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        val list = arrayListOf<String?>()
                        // The count is read once as the loop bound, and that many strings follow
                        // it. For example, the sequence flag 1, count 2, "a", "b" yields a
                        // two-element list.
                        for (i in 0 until parcel.readInt()) {
                            list.add(parcel.readString())
                        }
                        // elements are taken as read, null entries included
                        @Suppress("UNCHECKED_CAST")
                        val pictures = list as ArrayList<String>
                        pictures
                    } else {
                        null
                    },
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Lets the framework allocate a typed array of this bean when it unparcels arrays.
            override fun newArray(size: Int): Array<AnswerRequestBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(studentId)
        parcel.writeString(uid)
        parcel.writeString(classId)
        // A null taskType writes only the 0 flag, so the reader consumes one Int here instead of
        // two.
        if (taskType != null) {
            parcel.writeInt(1)
            parcel.writeInt(taskType!!)
        } else {
            parcel.writeInt(0)
        }
        if (curriculumNo != null) {
            parcel.writeInt(1)
            parcel.writeInt(curriculumNo!!)
        } else {
            parcel.writeInt(0)
        }
        if (answerPictures != null) {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many strings to consume.
            // An empty list writes flag 1 and size 0.
            parcel.writeInt(answerPictures!!.size)
            answerPictures!!.forEach {
                parcel.writeString(it)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(taskName)
        parcel.writeString(taskId)
    }
}
