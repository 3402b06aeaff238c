/*
 * Holds one class or course entry for the classroom screens and is Parcelable, so it can be passed
 * between Android components. The parcel constructor reads fields back in exactly the order
 * writeToParcel writes them, and the nested TeacherBean follows the same pattern for its own
 * fields. Strings and numbers are written one by one, while the four lists go through
 * writeSerializable and are read back with a safe cast. Only some fields are parcelled, and the
 * rest come back with their defaults.
 */
package com.elbevio.classroom.mvp.room.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

import com.elbevio.classroom.mvp.schedule.model.CardListBean
import com.elbevio.classroom.mvp.schedule.model.CurriculumListBean

class ClassBean() : Parcelable {
    /**
     * ClassRoomCourseAdapter uses this as the item view type: 2 or 3 selects the self-study
     * layout, and anything else selects the standard one. It is not parcelled, so it returns to 0
     * after a round trip.
     */
    var viewMode: Int = 0
    var jumpMode: Int = 0
    var isFailed = false
    var classroomName: String? = null
    var tagName: String? = null
    /**
     * 班次名称
     */
    var className: String? = null
    /**
     * 展示课程日期时间
     */
    var classTimeName: String? = null
    /**
     * 解析后课程状态名称
     */
    var classStatusName: String? = null
    var position: String? = null
    var classType = 1
    var selfStudyCourseImage: String? = null //自学课课程封面
    var selfStudyProgress: String? = null //自学课学习进度
    var passedAndTotalCurriculumCount: String? = null //已完成课程数及课程总数

    /**
     * 班次id
     */
    var classId: String? = null
    var curriculumList: ArrayList<CurriculumListBean>? = null
    var registIdList: ArrayList<String>? = null
    var teacherList: ArrayList<TeacherBean>? = null

    var tagId = 1
    var subjectId: String? = null
    var subjectName: String? = null
    var isSupervise: Int? = null
    var topFlag = 0//课程置顶状态

    var cardList: ArrayList<CardListBean>? = null
    var studyState = 0//课程学习状态

    var classCapacityLabel: String? = null //容量状态标签
    var classCapacityLabelName: String? = null //容量状态名称

    /**
     * Each read must match the type and position of the matching write in writeToParcel;
     * reordering only one side shifts every later value. viewMode, jumpMode, selfStudyCourseImage,
     * selfStudyProgress, isSupervise and studyState are neither written nor read.
     */
    constructor(parcel: Parcel) : this() {
        classId = parcel.readString()
        className = parcel.readString()
        classType = parcel.readInt()
        classTimeName = parcel.readString()
        passedAndTotalCurriculumCount = parcel.readString()
        classroomName = parcel.readString()
        position = parcel.readString()
        tagId = parcel.readInt()
        tagName = parcel.readString()
        subjectId = parcel.readString()
        subjectName = parcel.readString()
        topFlag = parcel.readInt()
        classStatusName = parcel.readString()
        classCapacityLabel = parcel.readString()
        classCapacityLabelName = parcel.readString()
        // The boolean is sent as one byte: writeToParcel stores 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        isFailed = parcel.readByte() != 0.toByte()
        // The safe cast gives null when the stored value was null or is not an ArrayList. Element
        // types are not checked at runtime, so a wrong element type only shows up when an item is
        // used.
        curriculumList = parcel.readSerializable() as? ArrayList<CurriculumListBean>
        registIdList = parcel.readSerializable() as? ArrayList<String>
        teacherList = parcel.readSerializable() as? ArrayList<TeacherBean>
        cardList = parcel.readSerializable() as? ArrayList<CardListBean>
    }

    /**
     * Also Serializable, which lets teacherList be stored with writeSerializable in the outer
     * bean.
     */
    class TeacherBean() : Parcelable, Serializable {
        var teacherId: String? = null
        var teacherName: String? = null
        var teacherType: String? = null
        var teacherTypeName: String? = null
        var accountType = 1
        var teacherPictureUrl: String? = null


        constructor(parcel: Parcel) : this() {
            teacherId = parcel.readString()
            teacherName = parcel.readString()
            teacherType = parcel.readString()
            teacherTypeName = parcel.readString()
            accountType = parcel.readInt()
            teacherPictureUrl = parcel.readString()
        }

        /**
         * Field order here must match the parcel constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(teacherId)
            parcel.writeString(teacherName)
            parcel.writeString(teacherType)
            parcel.writeString(teacherTypeName)
            parcel.writeInt(accountType)
            parcel.writeString(teacherPictureUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so the Android framework finds it as the class's static
         * CREATOR field when it rebuilds a TeacherBean from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<TeacherBean> {
            override fun createFromParcel(parcel: Parcel): TeacherBean {
                return TeacherBean(parcel)
            }

            override fun newArray(size: Int): Array<TeacherBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classId)
        parcel.writeString(className)
        parcel.writeInt(classType)
        parcel.writeString(classTimeName)
        parcel.writeString(passedAndTotalCurriculumCount)
        parcel.writeString(classroomName)
        parcel.writeString(position)
        parcel.writeInt(tagId)
        parcel.writeString(tagName)
        parcel.writeString(subjectId)
        parcel.writeString(subjectName)
        parcel.writeInt(topFlag)
        parcel.writeString(classStatusName)
        parcel.writeString(classCapacityLabel)
        parcel.writeString(classCapacityLabelName)
        parcel.writeByte(if (isFailed) 1.toByte() else 0.toByte())
        parcel.writeSerializable(curriculumList)
        parcel.writeSerializable(registIdList)
        parcel.writeSerializable(teacherList)
        parcel.writeSerializable(cardList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it as the static CREATOR field when it rebuilds
     * a ClassBean from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ClassBean> {
        override fun createFromParcel(parcel: Parcel): ClassBean {
            return ClassBean(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<ClassBean?> {
            return arrayOfNulls(size)
        }
    }

}
