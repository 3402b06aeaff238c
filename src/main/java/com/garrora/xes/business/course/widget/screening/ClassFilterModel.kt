/*
 * Carries the three filter option lists and an optional strategyInfo map between components as a
 * Parcelable. writeToParcel writes each list as a count followed by its items, then a 1/0 presence
 * flag, the map size and the key/value pairs. The Parcel constructor must read them back in
 * exactly that order.
 */
package com.garrora.xes.business.course.widget.screening

import android.os.Parcel
import android.os.Parcelable

data class ClassFilterModel(
	val subjectList: MutableList<Subject> = mutableListOf(),
	val classModeList: MutableList<ClassMode> = mutableListOf(),
	val contentClassifyList: MutableList<Classify> = mutableListOf(),
	val strategyInfo: MutableMap<*, *>? = null

) : Parcelable {
	constructor(parcel: Parcel) : this(
		mutableListOf<Subject>().apply {
			repeat(parcel.readInt()) {
				add(Subject.CREATOR.createFromParcel(parcel))
			}
		},
		mutableListOf<ClassMode>().apply {
			repeat(parcel.readInt()) {
				add(ClassMode.CREATOR.createFromParcel(parcel))
			}
		},
		mutableListOf<Classify>().apply {
			repeat(parcel.readInt()) {
				add(Classify.CREATOR.createFromParcel(parcel))
			}
		},
		if (parcel.readInt() != 0) {
			mutableMapOf<Any, Any>().apply {
				repeat(parcel.readInt()) {
					put(parcel.readValue(
            Any::class.java.classLoader), parcel.readValue(
              Any::class.java.classLoader))
				}
			}
		} else {
			null
		})

	/**
	 * Nested items are written inline with flags 0 and no type header, which is why the
	 * constructor reads them through each type's CREATOR.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(subjectList.size)
    subjectList.forEach {
      it.writeToParcel(parcel, 0)
    }

		parcel.writeInt(classModeList.size)
    classModeList.forEach {
      it.writeToParcel(parcel, 0)
    }

		parcel.writeInt(contentClassifyList.size)
    contentClassifyList.forEach {
      it.writeToParcel(parcel, 0)
    }

		if (strategyInfo != null) {
			parcel.writeInt(1)
			parcel.writeInt(strategyInfo.size)
			strategyInfo.forEach { (key, value) ->
				parcel.writeValue(key)
				parcel.writeValue(value)
			}
		} else {
			parcel.writeInt(0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ClassFilterModel> {
			override fun createFromParcel(parcel: Parcel): ClassFilterModel {
				return ClassFilterModel(parcel)
			}

			override fun newArray(size: Int): Array<ClassFilterModel?> {
				return arrayOfNulls(size)
			}
		}
	}
}
