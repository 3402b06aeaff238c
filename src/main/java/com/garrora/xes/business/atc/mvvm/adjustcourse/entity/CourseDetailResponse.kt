/*
 * Detail reply that holds CourseBale differences, an adjust flag and tip text, made Parcelable by
 * hand. writeToParcel writes diffList, isAdjust, adjustTips and adjustTipArrays in that order, and
 * createFromParcel reads them back in the same order.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

import android.os.Parcel
import android.os.Parcelable

data class CourseDetailResponse(
    var diffList:List<CourseBale>? = null,
    var isAdjust:Int? = -1,
    var adjustTips:String? = null,
    var adjustTipArrays:MutableList<String>? = null
):Parcelable {
    companion object CREATOR : Parcelable.Creator<CourseDetailResponse> {
        override fun createFromParcel(parcel: Parcel): CourseDetailResponse {
            var list:ArrayList<CourseBale>? = null
            if(parcel.readInt() != 0){
                val size = parcel.readInt()
                list = ArrayList<CourseBale>(size)
                repeat(size){
                    // Elements were written with writeParcelable, which records the class name, so
                    // readParcelable needs a class loader; this uses CourseDetailResponse's.
                    list.add(parcel.readParcelable(CourseDetailResponse::class.java.classLoader)!!)
                }
            }
            // Uses the same flag-then-value scheme as diffList, so a 0 flag means isAdjust was
            // null.
            val isAdjust= if(parcel.readInt() != 0) parcel.readInt() else null
            val adjustTips = parcel.readString()
            // writeStringList writes -1 for a null list, and createStringArrayList turns that back
            // into null.
            val adjustTipArrays = parcel.createStringArrayList()
            return CourseDetailResponse(list,isAdjust,adjustTips,adjustTipArrays)
        }

        override fun newArray(size: Int): Array<CourseDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        diffList?.run {
            parcel.writeInt(1)
            parcel.writeInt(diffList!!.size)
            diffList!!.forEach {
                parcel.writeParcelable(it,flags)
            }
        }?:run {
            parcel.writeInt(0)
        }
        isAdjust?.run {
            parcel.writeInt(1)
            parcel.writeInt(isAdjust!!)
        }?:run {
            parcel.writeInt(0)
        }
        parcel.writeString(adjustTips)
        parcel.writeStringList(adjustTipArrays)
    }

    override fun describeContents(): Int {
        return 0
    }
}
