/*
 * Holds one page of search results and passes it between Android components as a Parcelable. The
 * secondary constructor and writeToParcel form a matched pair. Booleans travel as 0/1 ints, and
 * each nullable object or list is preceded by a 1/0 presence flag. Lists then carry a size
 * followed by their elements, so both sides must handle fields in the same order. getNormativeData
 * flattens the separate result groups into one ordered display list and stamps each item with the
 * query words and page number.
 */
package com.garrora.xes.business.search.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SearchResultResponse(
    // 是不是补货推荐
    var isSupplyRecall: Boolean = false,
    // 补货结果提示语
    var supplyTips: HighlightTipStr? = null,
    // 推荐tips
    var recommendTips: String? = "",
    // 同义词
    var synonymMapping: HighlightTipStr? = null,
    var recommendQuery: List<String>? = null,
    var queryWord: List<String>? = null,
    var classGroupList: List<CourseGroup>? = null,
    // 老师
    var teacherList: List<TeacherSearch>? = null,
    // 诊断
    var applicationList: List<DiagnoseTips>? = null,
    var morePage: Boolean = false
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value. Each presence int chooses between decoding an object and leaving null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcelableCreator<HighlightTipStr>().createFromParcel(parcel) else null,
        parcel.readString(),
        if(parcel.readInt() != 0)parcelableCreator<HighlightTipStr>().createFromParcel(parcel) else null,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0) {
            ArrayList<CourseGroup>().apply {
                // Element count written just after the presence flag; that many encoded elements
                // follow in the parcel.
                var length = parcel.readInt()
                while (length != 0) {
                    this.add(CourseGroup.CREATOR.createFromParcel(parcel))
                    length -= 1
                }
            }
        } else null,

        if (parcel.readInt() != 0) {
            ArrayList<TeacherSearch>().apply {
                var length = parcel.readInt()
                while (length != 0) {
                    this.add(TeacherSearch.CREATOR.createFromParcel(parcel))
                    length -= 1
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            ArrayList<DiagnoseTips>().apply {
                var length = parcel.readInt()
                while (length != 0) {
                    this.add(DiagnoseTips.CREATOR.createFromParcel(parcel))
                    length -= 1
                }
            }
        } else null,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Builds the list in a fixed order: synonym tip, diagnose tips, teachers, supply tip, course
     * groups. With one synonym tip, two teachers and three groups it returns 6 items. Null groups
     * are skipped. queryWord must be non-null whenever any of the three lists has elements, or the
     * !! throws NullPointerException.
     */
    fun getNormativeData(currentPage: Int): List<SearchResultDataType> {
        val data = ArrayList<SearchResultDataType>()
        this.synonymMapping?.run {
            data.add(this)
        }
        this.applicationList?.forEach {
            it.mHighlightList = queryWord!!
            it.page = currentPage
            data.add(it)
        }
        this.teacherList?.forEach {
            it.mHighlightList = queryWord!!
            it.page = currentPage
            data.add(it)
        }
        this.supplyTips?.run {
            data.add(this)
        }
        this.classGroupList?.forEach {
            it.mHighlightList = queryWord!!
            it.page = currentPage
            data.add(it)
        }
        return data
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(if (this@SearchResultResponse.isSupplyRecall) 1 else 0)
            if (this@SearchResultResponse.supplyTips != null) {
                writeInt(1)
                this@SearchResultResponse.supplyTips!!.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
            writeString(this@SearchResultResponse.recommendTips)

            if (this@SearchResultResponse.synonymMapping != null) {
                writeInt(1)
                this@SearchResultResponse.synonymMapping!!.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }

            // writeStringList writes null distinctly from an empty list, so createStringArrayList
            // in the constructor restores null.
            writeStringList(this@SearchResultResponse.recommendQuery)
            writeStringList(this@SearchResultResponse.queryWord)

            if (this@SearchResultResponse.classGroupList != null) {
                writeInt(1)
                this@SearchResultResponse.classGroupList!!.run {
                    // Elements have no terminator, so the reader relies on this size to know how
                    // many to decode.
                    writeInt(this.size)
                    forEach {
                        it.writeToParcel(parcel, 0)
                    }
                }
            } else {
                writeInt(0)
            }

            if (this@SearchResultResponse.teacherList != null) {
                writeInt(1)
                this@SearchResultResponse.teacherList!!.run {
                    writeInt(this.size)
                    forEach {
                        it.writeToParcel(parcel, 0)
                    }
                }
            } else {
                writeInt(0)
            }

            if (this@SearchResultResponse.applicationList != null) {
                writeInt(1)
                this@SearchResultResponse.applicationList!!.run {
                    writeInt(this.size)
                    forEach {
                        it.writeToParcel(parcel, 0)
                    }
                }
            } else {
                writeInt(0)
            }

            // morePage is the last field; any new field must be added at the same position here
            // and in the constructor.
            writeInt(if (this@SearchResultResponse.morePage) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchResultResponse> {
            override fun createFromParcel(parcel: Parcel): SearchResultResponse {
                return SearchResultResponse(parcel)
            }

            override fun newArray(size: Int): Array<SearchResultResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
