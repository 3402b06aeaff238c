/*
 * One class-mode filter option whose selected flag is toggled by the adapter. It is parceled as
 * id, name and selected, stored as 1 or 0.
 */
package com.garrora.xes.business.course.widget.screening

import android.os.Parcel
import android.os.Parcelable

data class ClassMode(
	var classModeId: String = "",
	var classModeName: String = "",
	var selected: Boolean = false
) : Parcelable {
	/**
	 * Reads in the same order writeToParcel writes; !! throws if a string slot holds null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readInt() != 0)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(classModeId)
		parcel.writeString(classModeName)
		parcel.writeInt(if (selected) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ClassMode> {
			override fun createFromParcel(parcel: Parcel): ClassMode {
				return ClassMode(parcel)
			}

			override fun newArray(size: Int): Array<ClassMode?> {
				return arrayOfNulls(size)
			}
		}
	}
}
