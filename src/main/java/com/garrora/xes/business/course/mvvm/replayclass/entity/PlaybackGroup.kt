/*
 * Sends a list of nullable Content items and an optional showCondition code through an Android
 * Parcel. createFromParcel reads the fields in the same order that writeToParcel writes them.
 * Before each nullable value comes an int marker, 0 for null and 1 for present, so the reader
 * knows whether a value follows.
 */
package com.garrora.xes.business.course.mvvm.replayclass.entity

import android.os.Parcel
import android.os.Parcelable

data class PlaybackGroup(
	var content: List<Content?>?,
	var showCondition: Int?
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<PlaybackGroup> {
		override fun createFromParcel(parcel: Parcel): PlaybackGroup {
			val content = if (parcel.readInt() == 0) {
				null
			} else {
				val size = parcel.readInt()
				ArrayList<Content?>(size).apply {
					repeat(size) {
						// Each element has its own marker, so a list [null, x] is written as 1, 2,
						// 0, 1 followed by x's own fields.
						add(if (parcel.readInt() == 0) null else Content.CREATOR.createFromParcel(parcel))
					}
				}
			}
			val showCondition = if (parcel.readInt() == 0) null else parcel.readInt()
			return PlaybackGroup(
				content = content,
				showCondition = showCondition
			)
		}

		override fun newArray(size: Int): Array<PlaybackGroup?> = arrayOfNulls(size)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (content == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(content!!.size)
			content!!.forEach { content ->
				if (content == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					content.writeToParcel(parcel, 0)
				}
			}
		}
		if (showCondition == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(showCondition!!)
		}
	}
}
