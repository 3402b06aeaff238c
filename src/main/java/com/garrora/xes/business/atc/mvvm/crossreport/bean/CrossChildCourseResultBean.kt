/*
 * Holds one course entry with its class, place, time, price, teacher and tutor data, and flattens
 * it into an Android Parcel. writeToParcel writes every field in a fixed order, and the Creator
 * reads them back in that same order into the primary constructor's positional arguments. Adding,
 * removing or reordering a property therefore needs the same change in both places. Each of the
 * two nested lists is written as a presence flag, then a count, then each element's own parcel
 * data.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so the no-argument constructor yields nulls, zeros and false.
 * createFromParcel depends on the positional order of these parameters.
 */
class CrossChildCourseResultBean(
    var preId: String? = null, // 意向课程id
    var claId: String? = null, // 课程唯一id
    var claName: String? = null, // 课程名字
    var claClassType: String? = null, // 班型title
    var claGtId: String? = null, // 老师分组id
    var claGtName: String? = null, // 老师分组名字
    var claYear: String? = null, // 课程年份
    var claTermId: String? = null, // 课程学季id
    var claTermName: String? = null, // 学季名
    var claGradeId: String? = null, // 课程年级id
    var claGradeName: String? = null, // 课程年级名
    var claSubjectIds: String? = null, // 课程学科id
    var claSubjectNames: String? = null, // 课程学科名字
    var claServicecenterId: String? = null, // 课程服务中心id
    var claServicecenterName: String? = null, // 课程服务中心名字
    var claClassroomId: String? = null, // 教室id
    var claClassroomName: String? = null, // 教室名称
    var claAreaId: String? = null, // 课程校区id
    var claAreaName: String? = null, // 课程校区名字
    var claPrice: String? = null, // 课程价格
    var claClasstimeNames: String? = null, // 授课时段（时间），配套使用
    var claStartDate: String? = null, // 上课开始时间
    var claEndDate: String? = null, // 上课结束时间
    var sortNum: Int = 0,
    var claSurplusPersons: Int = 0, // 剩余名额
    var registStatus: String? = null,
    var claQuotaNum: String? = null,  // 课程容纳总人数
    var attentionNum: Int = 0,  // 是否被关注 1:表已被关注 2:表示未被关注
    var attentionState: Int = 0,  // 是否感兴趣
    var registTimeMsg: String? = null,  // 开课时间
    var teacherInfos: MutableList<Teacher>? = null, // 教师列表
    var tutorInfos: MutableList<TutorInfoBean>? = null, // 辅导老师列表
    var index: Int = 0, // 子项位置
    var preNum: String? = null, // 抢课号
    var executeRes: Boolean = false, // 抢课结果：true：表示执行成功，false:表示执行失败,配合preNum使用
    var claStartEndTimeNames: String? = null, // 上课开始和结束时间
    var tagId: String? = null, // 标签id
    var tagName: String? = null, // 标签名称
    var cst_class_time: String? = null, // 上课时间
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrossChildCourseResultBean> = Creator()
    }

    class Creator : Parcelable.Creator<CrossChildCourseResultBean> {
        override fun createFromParcel(source: Parcel): CrossChildCourseResultBean =
            source.run {
                // Arguments are positional. They are 23 strings (preId through claEndDate), then
                // two ints, two strings, two ints and registTimeMsg, matching the write order in
                // writeToParcel.
                CrossChildCourseResultBean(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                    , readString()
                    , readString()
                    , readString()
                    , readString()
                    , readString()
                    , readString()
                    , readString()
                    , readInt()
                    , readInt()
                    , readString()
                    , readString()
                    , readInt()
                    , readInt()
                    , readString()
                    , if (readInt() != 0) {
                        // A nonzero flag means writeToParcel found a list, and the next int is its
                        // size. An empty list therefore comes back as an empty list rather than
                        // null.
                        val count = readInt()
                        ArrayList<Teacher>(count).apply {
                            repeat(count) {
                                // Each teacher reads from the same Parcel in sequence, so
                                // Teacher's own write and read must consume the same
                                // number of fields.
                                add(Teacher.CREATOR.createFromParcel(this@run))
                            }
                        }
                    } else {
                        // Flag 0 means nothing else was written for this list, so teacherInfos is
                        // restored as null.
                        null
                    }
                    , if (readInt() != 0) {
                        val count = readInt()
                        ArrayList<TutorInfoBean>(count).apply {
                            repeat(count) {
                                // Only non-null results from the tutor creator are added, so the
                                // list can end up shorter than count.
                                TutorInfoBean.CREATOR.createFromParcel(this@run)?.let { add(it) }
                            }
                        }
                    } else {
                        null
                    }
                    , readInt()
                    , readString()
                    , readInt() != 0
                    , readString()
                    , readString()
                    , readString()
                    , readString()
                )
            }

        /**
         * Required by Parcelable.Creator for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<CrossChildCourseResultBean?> =
            arrayOfNulls(size)
    }

    // 0 means the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the contract with Creator.createFromParcel. flags is not used, and
    // nested items are written with 0.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(preId)
        dest.writeString(claId)
        dest.writeString(claName)
        dest.writeString(claClassType)
        dest.writeString(claGtId)
        dest.writeString(claGtName)
        dest.writeString(claYear)
        dest.writeString(claTermId)
        dest.writeString(claTermName)
        dest.writeString(claGradeId)
        dest.writeString(claGradeName)
        dest.writeString(claSubjectIds)
        dest.writeString(claSubjectNames)
        dest.writeString(claServicecenterId)
        dest.writeString(claServicecenterName)
        dest.writeString(claClassroomId)
        dest.writeString(claClassroomName)
        dest.writeString(claAreaId)
        dest.writeString(claAreaName)
        dest.writeString(claPrice)
        dest.writeString(claClasstimeNames)
        dest.writeString(claStartDate)
        dest.writeString(claEndDate)
        dest.writeInt(sortNum)
        dest.writeInt(claSurplusPersons)
        dest.writeString(registStatus)
        dest.writeString(claQuotaNum)
        dest.writeInt(attentionNum)
        dest.writeInt(attentionState)
        dest.writeString(registTimeMsg)
        // 写入标记位：1 表示列表存在，0 表示为 null
        val teachers = teacherInfos
        // For example, two teachers write 1, 2, then each teacher's fields. An empty list writes
        // 1, 0, and null writes only 0.
        if (teachers != null) {
            dest.writeInt(1)
            dest.writeInt(teachers.size)
            teachers.forEach {
                it.writeToParcel(dest, 0)
            }
        }else{
            dest.writeInt(0)
        }
        val tutors = tutorInfos
        // Uses the same flag and count layout as the teachers, and is read back by the second list
        // block in createFromParcel.
        if (tutors != null) {
            dest.writeInt(1)
            dest.writeInt(tutors.size)
            tutors.forEach {
                it.writeToParcel(dest, 0)
            }
        }else{
            dest.writeInt(0)
        }
        dest.writeInt(index)
        dest.writeString(preNum)
        // The Boolean is stored as an int: true becomes 1, and any nonzero int reads back as true.
        dest.writeInt(if (executeRes) 1 else 0)
        dest.writeString(claStartEndTimeNames)
        dest.writeString(tagId)
        dest.writeString(tagName)
        dest.writeString(cst_class_time)
    }
}
