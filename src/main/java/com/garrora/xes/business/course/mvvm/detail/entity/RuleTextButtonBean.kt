/*
 * Describes a rule-text button as a trial int, a label and an optional list of title/content
 * entries, and flattens it into a Parcel with the entries written inline. writeToParcel emits
 * trial, showName, a presence flag, then the list size and each entry. The parcel constructor
 * reads these back in the same order, so adding a field means changing both sides together.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

class RuleTextButtonBean(
    var trial: Int = 0,
    var showName: String? = null,//* 按钮文案
    var showContent: MutableList<RuleTextDetailBean>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().let {
            // A nonzero flag means a list follows and the next int is its size: flag 1 with size 2
            // reads two entries. Flag 0 gives null, which differs from an empty list (flag 1, size
            // 0).
            if (it != 0) {
                val list = mutableListOf<RuleTextDetailBean>()
                for (i in 0 until parcel.readInt()) {
                    list.add(RuleTextDetailBean.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(trial)
        parcel.writeString(showName)
        parcel.writeInt(showContent.let { if (it == null) 0 else 1 })
        showContent?.let {
            parcel.writeInt(it.size)
            it.forEach {
                // Entries are written with no class marker, so the reader calls
                // RuleTextDetailBean's CREATOR directly for each one.
                it.writeToParcel(parcel, 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RuleTextButtonBean> {
        override fun createFromParcel(parcel: Parcel): RuleTextButtonBean {
            return RuleTextButtonBean(parcel)
        }

        override fun newArray(size: Int): Array<RuleTextButtonBean?> {
            return arrayOfNulls(size)
        }
    }

    class RuleTextDetailBean(
        var title: String? = null,
        var content: String? = null,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(content)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RuleTextDetailBean> {
            override fun createFromParcel(parcel: Parcel): RuleTextDetailBean {
                return RuleTextDetailBean(parcel)
            }

            override fun newArray(size: Int): Array<RuleTextDetailBean?> {
                return arrayOfNulls(size)
            }
        }

    }
}
