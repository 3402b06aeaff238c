/*
 * Describes one difficulty level and its sub-levels: it extends DifficultInOneModel, and initData
 * fills that model's diffName and subDiffs from levelName and levelList. As a Parcelable it writes
 * the name, then the level count, then each LevelList in turn, and CREATOR reads that sequence
 * back. The fields initData sets are not written, so a restored object gets them only when
 * initData is called on it again.
 */
package com.garrora.xes.app.common.ktx.entity.course

import android.os.Parcel
import android.os.Parcelable

import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DifficultChildInOneModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DifficultInOneModel

data class LevelDegree(
        var levelName:String? = null,
        var levelList:List<LevelList>):DifficultInOneModel(),Parcelable{

    // Copies the level name and turns each level into a sub-difficulty entry
    fun initData(){
        diffName = levelName
        levelList.map {
            DifficultChildInOneModel().apply {
                // degree is parsed as a number and truncated, so "3.5" gives 3 stars; a
                // non-numeric string throws NumberFormatException.
                classDegreeStar = it.degree.toFloat().toInt()
                diffName = it.name
                classDegreeDesc = it.introduce
                // Only a value of exactly 1 means a test is needed.
                isNeedTest = it.isSchoolTest == 1
                testMsg = it.isSchoolTestContext
            }
        }.let {
            subDiffs = it.toMutableList()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(levelName)
        // The count goes first so createFromParcel knows how many LevelList entries to read.
        parcel.writeInt(levelList.size)
        levelList.forEach {
            it.writeToParcel(parcel,0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LevelDegree> {
        override fun createFromParcel(parcel: Parcel): LevelDegree {
            val levelName = parcel.readString()
            val size = parcel.readInt()
            val list = ArrayList<LevelList>(size)
            for (i in 0 until size){
                list.add(LevelList.createFromParcel(parcel))
            }
            return LevelDegree(levelName, list)
        }

        override fun newArray(size: Int): Array<LevelDegree?> {
            return arrayOfNulls(size)
        }
    }
}
