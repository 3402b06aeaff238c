/*
 * Holds a promotion's prices, discount and its id, name and type strings, and carries them between
 * Android components through a Parcel. The Parcel constructor and writeToParcel must handle fields
 * in the same order: three nullable ints, each written as a flag and then its value, followed by
 * four strings. CREATOR is the entry point the framework calls to rebuild an instance.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

data class Promotion(
 val promotionActualPrice: Int? = 0,
 val promotionDefinitionDiscount: Int? = 0,
 val promotionDefinitionPrice: Int? = 0,
 val promotionId: String? = null,
 val promotionName: String? = null,
 val promotionType: String? = null,
 val promotionTypeName: String? = null,
) : Parcelable {
 // Nullable ints are stored as a presence flag followed by the value
 constructor(parcel: Parcel) : this(
  if (parcel.readInt() != 0) parcel.readInt() else null,
  if (parcel.readInt() != 0) parcel.readInt() else null,
  if (parcel.readInt() != 0) parcel.readInt() else null,
  parcel.readString(),
  parcel.readString(),
  parcel.readString(),
  parcel.readString()) {
 }

 /**
  * Example: an actual price of 500 with a null discount is written as 1, 500, then 0, followed by
  * the price. A null int takes one slot and a present int takes two.
  */
 override fun writeToParcel(parcel: Parcel, flags: Int) {
  if (promotionActualPrice != null) {
   parcel.writeInt(1)
   parcel.writeInt(promotionActualPrice)
  } else {
   parcel.writeInt(0)
  }
  if (promotionDefinitionDiscount != null) {
   parcel.writeInt(1)
   parcel.writeInt(promotionDefinitionDiscount)
  } else {
   parcel.writeInt(0)
  }
  if (promotionDefinitionPrice != null) {
   parcel.writeInt(1)
   parcel.writeInt(promotionDefinitionPrice)
  } else {
   parcel.writeInt(0)
  }
  // The strings come after all three ints, in the same order the constructor reads them;
  // writeString accepts null, and readString returns it.
  parcel.writeString(promotionId)
  parcel.writeString(promotionName)
  parcel.writeString(promotionType)
  parcel.writeString(promotionTypeName)
 }

 override fun describeContents(): Int {
  return 0
 }

 companion object {
  @JvmField
  val CREATOR: Parcelable.Creator<Promotion> = object : Parcelable.Creator<Promotion> {
   override fun createFromParcel(parcel: Parcel): Promotion {
    return Promotion(parcel)
   }

   override fun newArray(size: Int): Array<Promotion?> {
    return arrayOfNulls(size)
   }
  }
 }

}
