package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 转班列表/转班详情里的一张班级卡: 班级信息 (CourseBale) 加上该行的种类 (viewType: 班级卡或
 * 缴费记录入口, 见 TransfClassesBeanKt) 与转班时间 (changeClassTime).
 * classStateItems: the class-state tabs the new-class screen offers for this class.
 * Parcelled as its CourseBale fields followed by viewType, changeClassTime and classStateItems.
 */
class TransfCourseBale(
    var viewType: Int = TRANSF_CLASS_CONTENT,
    /*转班(缴费)时间*/
    var changeClassTime: String? = "",
    var classStateItems: ArrayList<TransferClassPatternType>? = null,
) : CourseBale() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(viewType)
        parcel.writeString(changeClassTime)
        parcel.writeTypedList(classStateItems)
    }

    class Creator : Parcelable.Creator<TransfCourseBale> {
        override fun createFromParcel(parcel: Parcel): TransfCourseBale {
            val base = CourseBale.CREATOR.createFromParcel(parcel)
            return TransfCourseBale(
                parcel.readInt(),
                parcel.readString(),
                parcel.createTypedArrayList(TransferClassPatternType.CREATOR)
            ).also {
                it.aggLabel = base.aggLabel
                it.ifShowTutor = base.ifShowTutor
                it.classId = base.classId
                it.className = base.className
                it.categoryType = base.categoryType
                it.categoryName = base.categoryName
                it.schoolRate = base.schoolRate
                it.schoolStar = base.schoolStar
                it.isSchooltest = base.isSchooltest
                it.startDate = base.startDate
                it.endDate = base.endDate
                it.classTimeDisplay = base.classTimeDisplay
                it.labels = base.labels
                it.quotaType = base.quotaType
                it.quotaStatus = base.quotaStatus
                it.classCount = base.classCount
                it.passedCount = base.passedCount
                it.passedAndTotalCurriculumCount = base.passedAndTotalCurriculumCount
                it.promotionType = base.promotionType
                it.promotionDesc = base.promotionDesc
                it.finalPrice = base.finalPrice
                it.venue = base.venue
                it.distance = base.distance
                it.isSchoolTest = base.isSchoolTest
                it.schoolTestText = base.schoolTestText
                it.lessonNum = base.lessonNum
                it.lessonId = base.lessonId
                it.registerId = base.registerId
                it.lessonTimeDisplay = base.lessonTimeDisplay
                it.lessonName = base.lessonName
                it.teachers = base.teachers
                it.teachersStr = base.teachersStr
                it.hasChangeHistory = base.hasChangeHistory
                it.strategyInfo = base.strategyInfo
                it.displayPosition = base.displayPosition
                it.highLightWords = base.highLightWords
                it.classCapacityLabel = base.classCapacityLabel
                it.classCapacityLabelName = base.classCapacityLabelName
                it.teachingModeLabel = base.teachingModeLabel
            }
        }

        override fun newArray(size: Int): Array<TransfCourseBale?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransfCourseBale> = Creator()
    }
}
