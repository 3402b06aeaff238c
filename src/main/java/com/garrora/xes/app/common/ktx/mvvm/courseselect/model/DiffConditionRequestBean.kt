/*
 * Carries one difficulty filter: a type id together with the selected level ids and their names,
 * passed between components as a Parcelable or through Java serialization. writeToParcel and
 * CREATOR must keep the same field order: the id string, then the level-id list, then the name
 * list.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DiffConditionRequestBean(//--》难度条件
    var classModelId: String?=null,//类型ID
    var classModelLevelId: List<String>?=null,//级别id的集合
    var name: List<String>?=null,//难度名称集合
): Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classModelId)
        parcel.writeStringList(classModelLevelId)
        parcel.writeStringList(name)
    }

    companion object CREATOR : Parcelable.Creator<DiffConditionRequestBean> {
        /**
         * A null list written by writeStringList is read back as null by createStringArrayList,
         * and a non-null list comes back as a new ArrayList, so null defaults survive the round
         * trip.
         */
        override fun createFromParcel(parcel: Parcel): DiffConditionRequestBean {
            return DiffConditionRequestBean(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<DiffConditionRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}
