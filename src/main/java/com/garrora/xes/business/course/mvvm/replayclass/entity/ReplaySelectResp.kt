/*
 * Stores one nullable Boolean result in a Parcel as up to two ints: a presence marker, then the
 * value.
 */
package com.garrora.xes.business.course.mvvm.replayclass.entity

import android.os.Parcel
import android.os.Parcelable

data class ReplaySelectResp(
	var result: Boolean?
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<ReplaySelectResp> {
		override fun createFromParcel(parcel: Parcel): ReplaySelectResp {
			val result = if (parcel.readInt() == 0) {
				null
			} else {
				// Any nonzero second int reads back as true.
				parcel.readInt() != 0
			}
			return ReplaySelectResp(result = result)
		}

		override fun newArray(size: Int): Array<ReplaySelectResp?> = arrayOfNulls(size)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (result == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// null is written as 0, true as 1, 1 and false as 1, 0.
			parcel.writeInt(if (result!!) 1 else 0)
		}
	}
}
