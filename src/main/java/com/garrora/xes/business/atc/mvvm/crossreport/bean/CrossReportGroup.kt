/*
 * Holds one group record, with its subject, term, grade, sign-up type and class list, as a
 * Parcelable so it can be passed between Android components. It also reports how much of a held
 * seat's payment window is left. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order. Adding, removing or reordering a
 * field in only one of the two methods shifts every later read onto the wrong value.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * payRemainingMillis reads validStartTime as milliseconds and adds kuabaoExpireSeconds times 1000,
 * then subtracts serverTime. For example, a start of 1,000 with 60 seconds and a serverTime of
 * 31,000 gives 30,000 ms; the result goes negative once serverTime passes the end.
 */
data class CrossReportGroup(
    /** 科目ID（long值） */
    var subjectLong: String? = null,
    /** 科目短ID */
    var subjectId: String? = null,
    /** 科目名称 */
    var subjectNames: String? = null,
    /** 学期ID */
    var termId: String? = null,
    /** 学期名称 */
    var termName: String? = null,
    /** 年级ID */
    var gradeId: String? = null,
    /** 年级名称 */
    var gradeName: String? = null,
    /** 所在小组ID */
    var groupId: String? = null,
    /** 小组类型（key） */
    var groupKey: String? = null,
    /** 类型-老生报名开始时间 */
    var appOldStudentDate: String? = null,
    /** 类型-益加报名预准备开始时间 */
    var appPrepareDate: String? = null,
    /** 报名ID */
    var registId: String? = null,
    /** 原机构的班级ID */
    var sourceClassId: String? = null,
    /** 原机构的班级是否已缴费 */
    var sourceClassPaied: Boolean? = null,
    /** 是否有权限 0=没权限的预占座，1=有权限 */
    var kuabaoStatus: Int? = -1,
    /** 跨报成功提示文案 */
    var kuaBaoSuccessTips: String? = null,
    /** item 的类型 0=老生报名，1=益加报名 */
    var onlineType: Int? = -1,
    /** 类型名称 */
    var onlineTypeName: String? = null,
    /** 小组下可跨班的班级信息 */
    var classItems: List<ClassItemsBean>? = null,
    /** 当该小组可以跨报且仅在同个班级内，则classId不为空且同班班级有多个，需要显示可选班级列表等待用户选择 */
    var classId: String? = null,
    /** 是否已经创建过跨班预占座订单 */
    var orderCreated: Boolean? = null,
    /** 跨报类型（筛选-类型） */
    var kuabaoType: Int? = null,
    /** 预占座有效期开始时间 */
    var validStartTime: Long = 0,
    /** 预占座有效时长（秒） */
    var kuabaoExpireSeconds: Long = 0,
    /** 服务器时间 */
    var serverTime: Long = 0,
    var reservedRegistId: String? = null,
) : Parcelable {

    /** Time left to pay: the seat is held from validStartTime (ms) for kuabaoExpireSeconds. */
    fun payRemainingMillis() = validStartTime + kuabaoExpireSeconds * 1000L - serverTime

    companion object CREATOR : Parcelable.Creator<CrossReportGroup> {
        override fun createFromParcel(parcel: Parcel): CrossReportGroup {
            // Arguments are positional, so they follow the constructor's parameter order. Each
            // nullable Boolean, Int or list first reads a presence int, and 0 there yields null.
            // For a Boolean, any nonzero second int decodes as true.
            return CrossReportGroup(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<ClassItemsBean>().apply {
                    // The count comes first, and each createFromParcel call consumes exactly one
                    // item. A count of 0 gives an empty list that is not null.
                    repeat(parcel.readInt()) { add(ClassItemsBean.CREATOR.createFromParcel(parcel)) }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CrossReportGroup?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 declares that no special objects, such as file descriptors, are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subjectLong)
        dest.writeString(subjectId)
        dest.writeString(subjectNames)
        dest.writeString(termId)
        dest.writeString(termName)
        dest.writeString(gradeId)
        dest.writeString(gradeName)
        dest.writeString(groupId)
        dest.writeString(groupKey)
        dest.writeString(appOldStudentDate)
        dest.writeString(appPrepareDate)
        dest.writeString(registId)
        dest.writeString(sourceClassId)
        // A nullable Boolean takes two ints: the presence flag and then 1 or 0. For example, false
        // writes 1,0 and null writes only 0.
        dest.writeInt(if (sourceClassPaied == null) 0 else 1)
        if (sourceClassPaied != null) {
            dest.writeInt(if (sourceClassPaied!!) 1 else 0)
        }
        // kuabaoStatus defaults to -1, so an untouched value writes 1,-1 and reads back as -1, not
        // null.
        dest.writeInt(if (kuabaoStatus == null) 0 else 1)
        if (kuabaoStatus != null) {
            dest.writeInt(kuabaoStatus!!)
        }
        dest.writeString(kuaBaoSuccessTips)
        dest.writeInt(if (onlineType == null) 0 else 1)
        if (onlineType != null) {
            dest.writeInt(onlineType!!)
        }
        dest.writeString(onlineTypeName)
        dest.writeInt(if (classItems == null) 0 else 1)
        if (classItems != null) {
            // The size goes before the items so createFromParcel knows how many items to read
            // back.
            dest.writeInt(classItems!!.size)
            classItems?.forEach {
                it.writeToParcel(dest, 0)
            }
        }
        dest.writeString(classId)
        dest.writeInt(if (orderCreated == null) 0 else 1)
        if (orderCreated != null) {
            dest.writeInt(if (orderCreated!!) 1 else 0)
        }
        dest.writeInt(if (kuabaoType == null) 0 else 1)
        if (kuabaoType != null) {
            dest.writeInt(kuabaoType!!)
        }
        // The three Long fields are non-nullable and have no presence flag, so they are written
        // raw.
        dest.writeLong(validStartTime)
        dest.writeLong(kuabaoExpireSeconds)
        dest.writeLong(serverTime)
        // This is written last and read by the last readString call, so both methods must keep it
        // last.
        dest.writeString(reservedRegistId)
    }
}
