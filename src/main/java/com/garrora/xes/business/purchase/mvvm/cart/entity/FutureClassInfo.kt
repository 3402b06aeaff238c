/*
 * Carries a cart's future-class conflict result between Android components through a hand-written
 * Parcelable, with the nested SelectedClassBean holding each selected class. Each class writes its
 * fields in writeToParcel and reads them back in its protected Parcel constructor, so the two must
 * keep the same field order. The CREATOR companions rebuild instances through those constructors.
 */
package com.garrora.xes.business.purchase.mvvm.cart.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * @description
 * 购物车未来班冲突
 */
class FutureClassInfo() : Parcelable {

    var conflict: Boolean = false
    var fromType: Int = 0
    var conflictDate: String? = ""
    var classInfo: MutableList<SelectedClassBean>? = null
    var registerId: String? = ""//告知，报名单id
    var originClassId: String? = "" //上次选择的未来班id（原班）

    /**
     * Reads in exactly the order writeToParcel writes: conflict byte, fromType, conflictDate,
     * registerId, originClassId, then the class list. classInfo is always replaced here by a fresh
     * ArrayList that readList fills.
     */
    protected constructor(parcel: Parcel) : this() {
        conflict = parcel.readByte() == 1.toByte()
        fromType = parcel.readInt()
        conflictDate = parcel.readString()
        registerId  = parcel.readString()
        originClassId  = parcel.readString()
        classInfo = ArrayList()
        parcel.readList(classInfo as MutableList<SelectedClassBean>, SelectedClassBean::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Encoded as 1 or 0 because the reading constructor treats only the byte 1 as true.
        parcel.writeByte(if (conflict) 1 else 0)
        parcel.writeInt(fromType)
        parcel.writeString(conflictDate)
        parcel.writeString(registerId)
        parcel.writeString(originClassId)
        parcel.writeList(classInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The conflict flag is left out of this text.
     */
    override fun toString(): String {
        return "{" +
                "fromType=" + fromType +
                ", conflictDate='" + conflictDate + '\''.toString() +
                ", classInfo=" + classInfo +
                ", registerId='" + registerId + '\''.toString() +
                ", originClassId='" + originClassId + '\''.toString() +
                '}'.toString()
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field named CREATOR, where the Android parcel
         * framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FutureClassInfo> = object : Parcelable.Creator<FutureClassInfo> {
            override fun createFromParcel(parcel: Parcel): FutureClassInfo {
                return FutureClassInfo(parcel)
            }

            override fun newArray(size: Int): Array<FutureClassInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    class SelectedClassBean() : Parcelable {
        var classId: String? = ""//班级id
        var stageNums: MutableList<Int>? = null//选课阶段
        var goodsType: Int? = null//商品类型
        var registerId: String? = ""//未来班所属的报名单id
        var totalCurriculumCount: Int? = null//未开课课程数量/所在阶段的总课程数量

        /**
         * Mirrors writeToParcel's order: classId, stageNums, goodsType, registerId,
         * totalCurriculumCount.
         */
        protected constructor(parcel: Parcel) : this() {
            classId = parcel.readString()
            stageNums = ArrayList<Int?>() as MutableList<Int>?
            parcel.readList(stageNums!!, Int::class.java.classLoader)
            goodsType = parcel.readInt()
            registerId = parcel.readString()
            totalCurriculumCount = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(classId)
            parcel.writeList(stageNums)
            // A null goodsType or totalCurriculumCount is written as 0. For example, a bean with
            // goodsType null comes back from the parcel with goodsType 0, not null.
            parcel.writeInt(goodsType ?: 0)
            parcel.writeString(registerId)
            parcel.writeInt(totalCurriculumCount ?: 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only classId and stageNums are printed.
         */
        override fun toString(): String {
            return "{" +
                    "classId='" + classId + '\''.toString() +
                    ", stageNums=" + stageNums +
                    '}'.toString()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SelectedClassBean> = object : Parcelable.Creator<SelectedClassBean> {
                override fun createFromParcel(parcel: Parcel): SelectedClassBean {
                    return SelectedClassBean(parcel)
                }

                override fun newArray(size: Int): Array<SelectedClassBean?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }


}
