/*
 * Describes one stage, with its prices, dates, a tip flag and two lists of curriculum beans, for
 * passing through a Parcel. writeToParcel writes two ints, then five strings, then the tip as an
 * int, then each list as a count followed by its serialized elements. The Parcel constructor reads
 * these back in exactly that order.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable
import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumListDescBean

data class Stage(
 val originalRemainingPrice: Int = 0,
 val position: Int = 0,
 val stageName: String? = "",
 val stageNum: String? = "",
 val xesclassEndDate: String? = "",
 val xesclassStartDate: String? = "",
 val calculateCouponPrice: String? = "",
 val showTip: Boolean = false,
 var unPassed: ArrayList<CurriculumListDescBean> = arrayListOf(),
 var passed: ArrayList<CurriculumListDescBean> = arrayListOf()
) : Parcelable {
 constructor(parcel: Parcel) : this(
  parcel.readInt(),
  parcel.readInt(),
  parcel.readString(),
  parcel.readString(),
  parcel.readString(),
  parcel.readString(),
  parcel.readString(),
  parcel.readInt() != 0,
  arrayListOf<CurriculumListDescBean>().apply {
   // Example: two unpassed beans and no passed beans are written as 2, bean, bean, 0. The passed
   // count is read only after every unpassed bean has been consumed.
   val unPassedCount = parcel.readInt()
   for (i in 0 until unPassedCount) {
    // Each element goes through Java serialization, so CurriculumListDescBean must stay
    // Serializable. The cast throws if the stored object has another type.
    add(parcel.readSerializable() as CurriculumListDescBean)
   }
  },
  arrayListOf<CurriculumListDescBean>().apply {
   val passedCount = parcel.readInt()
   for (i in 0 until passedCount) {
    add(parcel.readSerializable() as CurriculumListDescBean)
   }
  }
 ) {
 }

 override fun writeToParcel(parcel: Parcel, flags: Int) {
  parcel.writeInt(originalRemainingPrice)
  parcel.writeInt(position)
  parcel.writeString(stageName)
  parcel.writeString(stageNum)
  parcel.writeString(xesclassEndDate)
  parcel.writeString(xesclassStartDate)
  parcel.writeString(calculateCouponPrice)
  // The reader treats any non-zero value as true.
  parcel.writeInt(if (showTip) 1 else 0)
  parcel.writeInt(unPassed.size)
  for (curr in unPassed) {
   parcel.writeSerializable(curr)
  }
  parcel.writeInt(passed.size)
  for (curr in passed) {
   parcel.writeSerializable(curr)
  }

 }

 override fun describeContents(): Int {
  return 0
 }

 companion object {
  @JvmField
  val CREATOR: Parcelable.Creator<Stage> = object : Parcelable.Creator<Stage> {
   override fun createFromParcel(parcel: Parcel): Stage {
    return Stage(parcel)
   }

   override fun newArray(size: Int): Array<Stage?> {
    return arrayOfNulls(size)
   }
  }
 }
}
