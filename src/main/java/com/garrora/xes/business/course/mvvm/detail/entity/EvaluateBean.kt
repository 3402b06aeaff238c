/*
 * Models one page of course evaluations (paging counters, an average score, tag summaries and
 * evaluation entries) and turns it into an Android Parcel and back. A Parcel holds no field names,
 * so each CREATOR must read values in exactly the order its writeToParcel wrote them. A nullable
 * list or nullable int is preceded by an int flag, 0 for null and 1 for present. A list then
 * carries its size, and each element gets its own flag. EvaluateBean hands element encoding to the
 * nested TagItem and EvaluateItem writers and readers, so a change to either nested layout shifts
 * every later value in the stream.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults describe a first page of ten entries, and avgScore starts at 10.0 until loaded data
 * replaces it.
 */
data class EvaluateBean(
    var pageNum: Int = 1,
    var pageSize: Int = 10,
    var totalCount: Int = 0,
    var avgScore: Double = 10.0,
    var evaluateTags: List<TagItem?>? = null,
    var evaluateList: List<EvaluateItem?>? = null
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageNum)
        parcel.writeInt(pageSize)
        parcel.writeInt(totalCount)
        parcel.writeDouble(avgScore)
        // For example, evaluateTags = [tag, null] writes 1, then size 2, then 1 followed by the
        // tag's fields, then 0 for the null element.
        if(evaluateTags == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(evaluateTags!!.size)
            for(tag in evaluateTags!!){
                if(tag == null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    tag.writeToParcel(parcel, 0)
                }
            }
        }
        // Uses the same flag, size and per-element flag layout as evaluateTags, so both lists
        // decode with one pattern.
        if(evaluateList == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(evaluateList!!.size)
            for(e in evaluateList!!){
                if(e == null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    e.writeToParcel(parcel, 0)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<EvaluateBean> {
        override fun createFromParcel(parcel: Parcel): EvaluateBean {
            // Kotlin evaluates constructor arguments left to right, so these reads happen in the
            // same order writeToParcel wrote the values.
            return EvaluateBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.run {
                    // A 0 flag restores a null list, which stays distinct from an empty list: an
                    // empty list is written as flag 1 followed by size 0.
                    if(readInt() == 0){
                        null
                    }else{
                        val size = readInt()
                        val list = ArrayList<TagItem?>(size)
                        for(i in 0 until size){
                            if(readInt() == 0){
                                list.add(null)
                            }else{
                                // TagItem.createFromParcel reads exactly the values
                                // TagItem.writeToParcel wrote, which leaves the parcel positioned
                                // at the next element's flag.
                                list.add(TagItem.createFromParcel(this))
                            }
                        }
                        list
                    }
                },
                parcel.run {
                    if(readInt() == 0){
                        null
                    }else{
                        val size = readInt()
                        val list = ArrayList<EvaluateItem?>(size)
                        for(i in 0 until size){
                            if(readInt() == 0){
                                list.add(null)
                            }else{
                                list.add(EvaluateItem.createFromParcel(this))
                            }
                        }
                        list
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<EvaluateBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A tag summary whose three fields may each be null. A null int gets a presence flag, while
     * desc relies on writeString's own null handling.
     */
    data class TagItem(
        var id: Int? = null,
        var desc: String? =  null,
        var count: Int? = null
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // An Int cannot carry null through writeInt, so a 0 or 1 flag comes first and the
            // value follows only when it is present.
            if(id == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(id!!)
            }
            // No flag is written here because readString returns null for a string that was
            // written as null.
            parcel.writeString(desc)
            if(count == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(count!!)
            }
        }

        companion object CREATOR : Parcelable.Creator<TagItem> {
            override fun createFromParcel(parcel: Parcel): TagItem {
                // The second readInt in each conditional runs only when the flag is nonzero, so a
                // missing value uses one int and a present one uses two.
                return TagItem(
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TagItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One evaluation entry. The two expand flags default to false and are carried through the
     * parcel along with the content.
     */
    class EvaluateItem(
        var studyDay: Int = 0,
        var studySchool: String? = null,
        var courseNumber: Int = 0,
        var stuName: String? = null,
        var choice: Int = 0,
        var stuLogo: String? = null,
        var claName: String? = null,
        var teacherName: String? = null,
        var starNum: Int = 0,
        var evaluateTime: String? = null,
        var evaluateContent: String? = null,
        var isAudit: String? = null,
        var reply: String? = null,
        var tags: Array<String>? = null,
        var isEvaluateContentExpand : Boolean = false,
        var isReplyExpand: Boolean = false
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(studyDay)
            parcel.writeString(studySchool)
            parcel.writeInt(courseNumber)
            parcel.writeString(stuName)
            parcel.writeInt(choice)
            parcel.writeString(stuLogo)
            parcel.writeString(claName)
            parcel.writeString(teacherName)
            parcel.writeInt(starNum)
            parcel.writeString(evaluateTime)
            parcel.writeString(evaluateContent)
            parcel.writeString(isAudit)
            parcel.writeString(reply)
            // A null tags array survives the round trip, because createStringArray returns null
            // for what writeStringArray wrote from null.
            parcel.writeStringArray(tags)
            // The booleans are stored as 1 for true and 0 for false.
            parcel.writeInt(if(isEvaluateContentExpand) 1 else 0)
            parcel.writeInt(if(isReplyExpand) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<EvaluateItem> {
            override fun createFromParcel(parcel: Parcel): EvaluateItem {
                return EvaluateItem(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArray(),
                    parcel.let {
                        // Any nonzero int decodes as true, so only 0 gives false.
                        return@let if(it.readInt() == 0) false else true
                    },
                    parcel.let {
                        return@let if(it.readInt() == 0) false else true
                    }
                )
            }

            override fun newArray(size: Int): Array<EvaluateItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
