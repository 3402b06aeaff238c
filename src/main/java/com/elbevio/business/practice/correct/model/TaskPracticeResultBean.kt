/*
 * Holds an id, a type, a list of nested per-page results and a current page, and converts all of
 * them to a Parcel and back. The nested QuestionResultBean has no separate parcel entry. The
 * parent calls its writeToParcel and CREATOR.createFromParcel directly, so its fields sit inline
 * within the parent's parcel. Each list element gets its own presence flag, so null elements
 * survive the round trip. Writer and reader on both levels must keep the same order.
 */
package com.elbevio.business.practice.correct.model

import android.os.Parcel
import android.os.Parcelable

data class TaskPracticeResultBean(
    var id: String? = null,
    var type: Int? = null,
    var questionResult: ArrayList<QuestionResultBean>? = null,
    var currentPage: Int? = null
) : Parcelable {

    // Nullable values and list items are written with a leading presence flag (1 = present, 0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        val type = this.type
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type)
        } else {
            parcel.writeInt(0)
        }
        // Copied to a local so the smart cast holds on the mutable property.
        val questionResult = this.questionResult
        if (questionResult != null) {
            parcel.writeInt(1)
            parcel.writeInt(questionResult.size)
            // Viewing the list as nullable lets each element be checked. [A, null] is written as
            // 1, 2, 1, A's fields, 0.
            for (item in questionResult as List<QuestionResultBean?>) {
                if (item != null) {
                    parcel.writeInt(1)
                    // Writes A's page flag and two strings directly after its element flag, with
                    // no length prefix. The reader therefore relies on the nested creator
                    // consuming exactly those values.
                    item.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        val currentPage = this.currentPage
        if (currentPage != null) {
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskPracticeResultBean> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TaskPracticeResultBean {
            val id = parcel.readString()
            val type = if (parcel.readInt() != 0) parcel.readInt() else null
            var questionResult: ArrayList<QuestionResultBean>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                val items = ArrayList<QuestionResultBean?>(size)
                while (size != 0) {
                    // Reads the element flag, then hands the parcel to the nested creator, which
                    // reads the same three values writeToParcel wrote for that element.
                    items.add(if (parcel.readInt() != 0) QuestionResultBean.CREATOR.createFromParcel(parcel) else null)
                    size--
                }
                questionResult = items as ArrayList<QuestionResultBean>
            }
            // Read last because it was written last; reading it earlier would take a value from
            // the list data.
            val currentPage = if (parcel.readInt() != 0) parcel.readInt() else null
            return TaskPracticeResultBean(id, type, questionResult, currentPage)
        }

        override fun newArray(size: Int): Array<TaskPracticeResultBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One entry of questionResult: an optional page number followed by two strings. It is
     * parcelled standalone or inline within the parent.
     */
    data class QuestionResultBean(
        var page: Int? = null,
        var question_trace_json: String? = null,
        var question_img: String? = null
    ) : Parcelable {

        /**
         * Page is written with a presence flag; the two strings use writeString's own null
         * handling.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val page = this.page
            if (page != null) {
                parcel.writeInt(1)
                parcel.writeInt(page)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(question_trace_json)
            parcel.writeString(question_img)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<QuestionResultBean> {
            override fun createFromParcel(parcel: Parcel): QuestionResultBean {
                // Kotlin evaluates arguments left to right, so the reads happen in constructor
                // order: page flag and value, then the two strings, matching writeToParcel.
                return QuestionResultBean(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<QuestionResultBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
