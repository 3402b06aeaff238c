/*
 * Holds a task's practice result (id, type, current page and a list of per-page question entries)
 * and flattens it into a Parcel. The outer writeToParcel writes the id, a flagged type, the
 * flagged list and a flagged currentPage, and createFromParcel reads them back in the same order.
 * The list is written as a flag, then its size, then for each element its own flag followed by the
 * fields that QuestionResultBean.writeToParcel appends. Because of this, a null element still
 * takes a slot and comes back as null. Both classes must keep their reading and writing in
 * lockstep.
 */
package com.elbevio.quadelix.classlearn.practice.correct.model

import android.os.Parcel
import android.os.Parcelable

data class TaskPracticeResultBean(
    var id: String? = null,  //任务ID,
    var type: Int? = null,  //任务类型,
    var questionResult: ArrayList<QuestionResultBean?>? = null,
    var currentPage: Int? = null,  //当前页数
) : Parcelable {

    /**
     * One per-page entry of questionResult. Its fields are written and read in the order page
     * (flagged), question_trace_json, question_img.
     */
    data class QuestionResultBean(
        var page: Int? = null,
        var question_trace_json: String? = null, //轨迹笔记
        var question_img: String? = null, //快照图片
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<QuestionResultBean> = object :
                Parcelable.Creator<QuestionResultBean> {
                override fun createFromParcel(parcel: Parcel): QuestionResultBean {
                    return QuestionResultBean(
                        page = if (parcel.readInt() != 0) parcel.readInt() else null,
                        question_trace_json = parcel.readString(),
                        question_img = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<QuestionResultBean?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // For a non-null page, the inner writeInt(1) runs while the argument is being
            // evaluated, before the outer call writes the page. The Parcel therefore gets 1 and
            // then the page. For a null page, the outer call writes only 0, which matches the
            // reader's flag-then-value check.
            parcel.writeInt(if (page != null) {
                parcel.writeInt(1)
                page!!.toInt()
            } else {
                0
            })
            parcel.writeString(question_trace_json)
            parcel.writeString(question_img)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskPracticeResultBean> = object :
            Parcelable.Creator<TaskPracticeResultBean> {
            override fun createFromParcel(parcel: Parcel): TaskPracticeResultBean {
                return TaskPracticeResultBean(
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        val list = arrayListOf<QuestionResultBean?>()
                        for (i in 0 until parcel.readInt()) {
                            // Each element carries its own presence flag. A 0 adds null without
                            // reading any fields. Otherwise the nested creator consumes the page
                            // flag, the optional page and two strings from the current Parcel
                            // position.
                            list.add(if (parcel.readInt() != 0) QuestionResultBean.CREATOR.createFromParcel(parcel) else null)
                        }
                        list
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<TaskPracticeResultBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Worked example: id "t", type 2, a list holding one null element and a null currentPage write
     * "t", 1, 2, 1, 1, 0, 0 in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        } else {
            parcel.writeInt(0)
        }
        if (questionResult != null) {
            parcel.writeInt(1)
            parcel.writeInt(questionResult!!.size)
            questionResult!!.forEach {
                if (it != null) {
                    parcel.writeInt(1)
                    // The nested writer never reads flags and appends directly to the same Parcel,
                    // so the element's fields land right after its presence flag.
                    it.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        if (currentPage != null) {
            parcel.writeInt(1)
            parcel.writeInt(currentPage!!)
        } else {
            parcel.writeInt(0)
        }
    }
}
