/*
 * Sends a replay selection request through a Parcel. The request holds a list of nullable
 * curriculum numbers, a registId string and an optional type. Each nullable int gets a 0/1 marker
 * before its value, writeString handles the string, and the read order mirrors the write order.
 */
package com.garrora.xes.business.course.mvvm.replayclass.entity

import android.os.Parcel
import android.os.Parcelable

data class ReplaySelectRequest(
	var curriculumNos: List<Int?>? = null,
	var registId: String? = null,
	var type: Int? = null
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<ReplaySelectRequest> {
		override fun createFromParcel(parcel: Parcel): ReplaySelectRequest {
			val curriculumNos = if (parcel.readInt() == 0) {
				null
			} else {
				val size = parcel.readInt()
				ArrayList<Int?>(size).apply {
					repeat(size) {
						// Elements are read as a marker, then a value, so [3, null] arrives as 1,
						// 2, 1, 3, 0.
						add(if (parcel.readInt() == 0) null else parcel.readInt())
					}
				}
			}
			val registId = parcel.readString()
			val type = if (parcel.readInt() == 0) null else parcel.readInt()
			return ReplaySelectRequest(
				curriculumNos = curriculumNos,
				registId = registId,
				type = type
			)
		}

		override fun newArray(size: Int): Array<ReplaySelectRequest?> = arrayOfNulls(size)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (curriculumNos == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(curriculumNos!!.size)
			curriculumNos!!.forEach { content ->
				if (content == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(content)
				}
			}
		}
		// registId sits between the list and type, so the reader and the writer must both keep it
		// in this place.
		parcel.writeString(registId)
		if (type == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(type!!)
		}
	}
}
