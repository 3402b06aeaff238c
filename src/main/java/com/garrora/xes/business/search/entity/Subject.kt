/*
 * Carries one subject's search results across process boundaries as a Parcelable: strings are
 * written directly, and each nullable non-string field is preceded by a 1 or 0 presence flag so
 * null survives the round trip. Creator reads the same sequence back, so writeToParcel and
 * createFromParcel must keep identical field order. CREATOR is the entry point the platform uses
 * to rebuild instances.
 */
package com.garrora.xes.business.search.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class Subject(var subjectId:String? = "",
                   var subjectName:String? = "",
                   var classList: List<CourseBale>? = null,
                   var moreContext: HighlightTipStr?= null,
                   val count:Int? = 0,
                   val moreFlag:Boolean? = false,
                   var innerPage:Int? = 1):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subjectId)
        parcel.writeString(subjectName)
        if (classList != null) {
            parcel.writeInt(1)
            // The list size goes before the elements so the reader knows how many CourseBale
            // records to pull.
            parcel.writeInt(classList!!.size)
            for (e in classList!!) {
                e.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (moreContext != null) {
            parcel.writeInt(1)
            moreContext!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (count != null) {
            parcel.writeInt(1)
            parcel.writeInt(count)
        } else {
            parcel.writeInt(0)
        }
        if (moreFlag != null) {
            parcel.writeInt(1)
            // The boolean travels as an int, 1 for true and 0 for false, after its presence flag.
            parcel.writeInt(if(moreFlag!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (innerPage != null) {
            parcel.writeInt(1)
            parcel.writeInt(innerPage!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Subject> {
        override fun createFromParcel(parcel: Parcel): Subject {
            // Every read is positional, so reordering or dropping one field here or in
            // writeToParcel shifts all later reads.
            return Subject(parcel.readString(),
                parcel.readString(),
                //classList
                if (parcel.readInt()!= 0) {
                    val len = parcel.readInt()
                    val classList = ArrayList<CourseBale>(len)
                    // Counts down from len to 1, so it runs len times: len 3 reads three records,
                    // len 0 reads none.
                    for (i in len downTo 1) {
                        classList.add(CourseBale.CREATOR.createFromParcel(parcel))
                    }
                    classList
                } else {
                    null
                },
                //moreContext
                if (parcel.readInt()!= 0) { parcelableCreator<HighlightTipStr>().createFromParcel(parcel) } else null,
                //count
                if (parcel.readInt()!= 0) { parcel.readInt() } else null,
                //moreFlag
                if (parcel.readInt()!= 0) { parcel.readInt()!= 0} else null,
                //innerPage
                if (parcel.readInt()!= 0) { parcel.readInt() } else null
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Subject>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Subject> = Creator()
    }

}
