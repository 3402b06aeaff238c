/*
 * Pairs a state name with a nullable int state code that defaults to -1, and parcels both, writing
 * a leading flag so the nullable int can be restored.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

import android.os.Parcel
import android.os.Parcelable

data class ClassState(var classStateName: String? = "",
    var classState: Int? = -1) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int){
       parcel.writeString(classStateName)
       // presence flag, followed by the value when present
       val state = classState
       // Copying into a local lets the smart cast to Int work, since classState is a mutable
       // property.
       if (state != null) {
           parcel.writeInt(1)
           parcel.writeInt(state)
       } else {
           parcel.writeInt(0)
       }
    }

    companion object CREATOR : Parcelable.Creator<ClassState> {
        override fun createFromParcel(parcel: Parcel): ClassState {
            // Arguments run left to right, so the name is read first. For example, null was
            // written as a single 0, so no second read happens, while 5 was written as 1 then 5.
            return ClassState(parcel.readString(),if(parcel.readInt() != 0) parcel.readInt() else null)
        }
        override fun newArray(size: Int): Array<ClassState?> {
            return arrayOfNulls(size)
        }
    }
}
