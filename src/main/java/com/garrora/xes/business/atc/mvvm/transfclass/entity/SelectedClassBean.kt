/*
 * Carries a selected class id and a list of stage numbers, which may contain null entries, across
 * a Parcel. The Parcel constructor reads each value back in the same order writeToParcel writes
 * it, and CREATOR rebuilds instances.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

 class SelectedClassBean(
 var classId: String? = null,
 var stageNums: List<Int?>? = null
) : Parcelable {

 // The list is stored as a presence flag, its size, then a flag and value per element
 constructor(source: Parcel) : this(
  source.readString(),
  if (source.readInt() != 0) {
   // Example: the list [3, null] is written after classId as 1, 2, 1, 3, 0, so a count of 2 drives
   // two flag reads.
   val count = source.readInt()
   ArrayList<Int?>(count).apply {
    repeat(count) {
     add(if (source.readInt() != 0) source.readInt() else null)
    }
   }
  } else {
   null
  }
 )

 override fun describeContents()= 0

 override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
  writeString(classId)
  // The var is copied to a local so that the null check smart-casts.
  val nums = stageNums
  if (nums != null) {
   writeInt(1)
   writeInt(nums.size)
   for (num in nums) {
    if (num != null) {
     writeInt(1)
     writeInt(num)
    } else {
     writeInt(0)
    }
   }
  } else {
   writeInt(0)
  }
 }

 companion object {
  @JvmField
  val CREATOR: Parcelable.Creator<SelectedClassBean> = object : Parcelable.Creator<SelectedClassBean> {
   override fun createFromParcel(source: Parcel): SelectedClassBean = SelectedClassBean(source)
   override fun newArray(size: Int): Array<SelectedClassBean?> = arrayOfNulls(size)
  }
 }
}
