/*
 * Holds the data for one class group so it can be passed between Android components as a
 * Parcelable. writeToParcel flattens every field into a Parcel in constructor order. The CREATOR
 * companion rebuilds the object by reading the same values back in the same order and passing them
 * as positional constructor arguments. Nullable Ints and the three lists are preceded by a 1/0
 * presence flag, and list elements are written and read through their own Parcelable code. Any
 * field added, removed or reordered must change in the constructor, the writer and the reader
 * together.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Parameter order is the Parcel layout, because createFromParcel fills these parameters
 * positionally. onlineType has no default, so every caller must supply it.
 */
class ClassGroupsBean(
    var showTitle: String? = null,
    var subjectLong: String? = null,
    var subjectId: String? = null,
    var subjectNames: String? = null,
    var subjectSortId: Int? = null,
    var groupId: String? = null,
    var registId: String? = null,
    var termId: String? = null,
    var termName: String? = null,
    var termSortId: Int? = null,
    var gradeId: String? = null,
    var gradeName: String? = null,
    var sourceClassId: String? = null,
    var appOldStudentDate: String? = null,
    var appPrepareDate: String? = null,
    var sourceClassPaied: Boolean = false,
    var kuabaoStatus: String? = null,
    var classItems: ArrayList<ClassItemsBean>? = null,
    var timeInterval: List<CrossReportProgress>? = null,
    var childCourseResultBeans: List<CrossChildCourseResultBean>? = ArrayList(),
    var isOptional: Int = 0,
    var surplusQuotaMsg: String? = null,
    var registTime: String? = null,
    var systemTime: String? = null,
    var showMsg: String? = null,
    var pendingPayment: String? = null,
    var tostMsg: String? = null,
    var groupKey: String? = null,
    var successCount: String? = null,
    var choosed: Boolean = true,//记录用户选择（默认true）

    /*内部标识 start*/
    var isFold: Boolean = true,//是否展开（默认true）

    var currentStage: String? = "",//标识 用户报读状态 进度
    var onlineType: Int,//标识 在线课 离线/离线
    var onlineTypeName: String? = null,//标识 在线课 名称
    /*内部标识 end*/

    var currentStageStatus: Int? = null,//接口标识 搭班状态
    var failureMessage: String? = null,
    var failureCode: String? = null
): Parcelable {

    override fun describeContents() = 0

    // The flags argument is not consulted, and each nested element is written with flags 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(showTitle)
        parcel.writeString(subjectLong)
        parcel.writeString(subjectId)
        parcel.writeString(subjectNames)
        // A nullable Int is written as 1 followed by the value, or as 0 alone. For example,
        // subjectSortId = 7 writes 1, 7, while null writes only 0, and the reader uses that first
        // int to decide whether a second one follows.
        if(subjectSortId != null){
            parcel.writeInt(1)
            parcel.writeInt(subjectSortId!!)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(groupId)
        parcel.writeString(registId)
        parcel.writeString(termId)
        parcel.writeString(termName)
        if(termSortId != null){
            parcel.writeInt(1)
            parcel.writeInt(termSortId!!)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(gradeId)
        parcel.writeString(gradeName)
        parcel.writeString(sourceClassId)
        parcel.writeString(appOldStudentDate)
        parcel.writeString(appPrepareDate)
        // Booleans travel as ints, 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        parcel.writeInt(if (sourceClassPaied) 1 else 0)
        parcel.writeString(kuabaoStatus)
        // Lists are written as a flag, then the size, then each element, so two items give 1, 2,
        // item, item. An empty list writes 1, 0 and comes back as an empty ArrayList, while null
        // writes 0 and comes back null.
        if(classItems != null){
            parcel.writeInt(1)
            parcel.writeInt(classItems!!.size)
            classItems?.onEach {
                it.writeToParcel(parcel, 0)
            }
        }else{
            parcel.writeInt(0)
        }
        if(timeInterval != null){
            parcel.writeInt(1)
            parcel.writeInt(timeInterval!!.size)
            timeInterval?.onEach {
                it.writeToParcel(parcel, 0)
            }
        }else{
            parcel.writeInt(0)
        }
        if(childCourseResultBeans != null){
            parcel.writeInt(1)
            parcel.writeInt(childCourseResultBeans!!.size)
            childCourseResultBeans?.onEach {
                it.writeToParcel(parcel, 0)
            }
        }else{
            parcel.writeInt(0)
        }
        parcel.writeInt(isOptional)
        parcel.writeString(surplusQuotaMsg)
        parcel.writeString(registTime)
        parcel.writeString(systemTime)
        parcel.writeString(showMsg)
        parcel.writeString(pendingPayment)
        parcel.writeString(tostMsg)
        parcel.writeString(groupKey)
        parcel.writeString(successCount)
        parcel.writeInt(if (choosed) 1 else 0)
        parcel.writeInt(if (isFold) 1 else 0)
        parcel.writeString(currentStage)
        parcel.writeInt(onlineType)
        parcel.writeString(onlineTypeName)
        if(currentStageStatus != null){
            parcel.writeInt(1)
            parcel.writeInt(currentStageStatus!!)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(failureMessage)
        parcel.writeString(failureCode)
    }

    // The companion is named CREATOR so the Parcelable machinery can find it. Arguments are
    // evaluated left to right, so a read that falls out of step with writeToParcel shifts every
    // later field.
    companion object CREATOR : Parcelable.Creator<ClassGroupsBean> {
        override fun createFromParcel(parcel: Parcel): ClassGroupsBean {
            return ClassGroupsBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                (parcel.readInt() != 0),
                parcel.readString(),
                if(parcel.readInt() != 0)
                    ArrayList<ClassItemsBean>().apply {
                        // The size is read only after a non-zero presence flag, mirroring the
                        // writer, and elements are then decoded one after another from the current
                        // Parcel position.
                        val size = parcel.readInt()
                        for (i in 0 until size){
                            this.add(ClassItemsBean.createFromParcel(parcel))
                        }
                    }
                else null,
                if(parcel.readInt() != 0)
                    ArrayList<CrossReportProgress>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size){
                            this.add(CrossReportProgress.createFromParcel(parcel))
                        }
                    }
                else null,
                if(parcel.readInt() != 0)
                    ArrayList<CrossChildCourseResultBean>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size){
                            // Every non-null list rebuilt here is an ArrayList, whatever List
                            // implementation the field held before it was written.
                            this.add(CrossChildCourseResultBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                else null,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                (parcel.readInt() != 0),
                (parcel.readInt() != 0),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ClassGroupsBean?> = arrayOfNulls(size)

    }
}
