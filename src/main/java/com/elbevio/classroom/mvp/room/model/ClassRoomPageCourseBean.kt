/*
 * Describes one item of a course page: viewtype picks the layout, and the other fields carry data
 * that the layout may use, such as empty-state content, filter tags, plain courses, paged course
 * data and a server-error flag. The secondary constructors set only viewtype and status and leave
 * the rest at their defaults. The parcel constructor reads seven values in exactly the order
 * writeToParcel writes them, mixing ints, Java serialization, nested Parcelables and writeValue.
 */
package com.elbevio.classroom.mvp.room.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.elbevio.classroom.view.model.ClassFilterModel
import java.io.Serializable

/**
 * 包含item的类型+普通班课布局的数据+空布局数据
 */
class ClassRoomPageCourseBean() : Parcelable {

    /**
     * 要显示的布局样式，类型
     */
    var viewtype = 0

    /**
     * 空布局数据
     */
    var studyEmptyBean: ClassRoomEmptyBean? = null

    /**
     * 使用状态
     */
    var studyCourseStatus = 0

    /**
     * 标签数据
     */
    var studyQueryCourseParamList: ClassFilterModel? = null

    /**
     * 普通班课数据
     */
    var studyCourseList: ArrayList<ClassBean> = arrayListOf()

    /**
     * 翻页的course数据
     */
    var studyCourseBean: ClassRoomCourseBean? = null

    /**
     * Nullable so that an unknown state is distinct from false; writeValue and readValue keep the
     * null across the parcel.
     */
    var serverError: Boolean? = null

    constructor(viewtype: Int) : this() {
        this.viewtype = viewtype
    }

    constructor(viewtype: Int, studyCourseStatus: Int) : this() {
        this.viewtype = viewtype
        this.studyCourseStatus = studyCourseStatus
    }

    constructor(source: Parcel) : this() {
        viewtype = source.readInt()
        studyEmptyBean = source.readSerializable() as? ClassRoomEmptyBean
        studyCourseStatus = source.readInt()
        studyQueryCourseParamList = source.readParcelable(ClassFilterModel::class.java.classLoader)
        // This is a hard cast, and it holds because writeToParcel always writes the non-null list,
        // so an ArrayList is expected back.
        studyCourseList = source.readSerializable() as ArrayList<ClassBean>
        studyCourseBean = source.readParcelable(ClassRoomCourseBean::class.java.classLoader)
        serverError = source.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewtype)
        // Java serialization covers every field of ClassRoomEmptyBean, so writing succeeds only
        // when onClickListener is null or Serializable.
        parcel.writeSerializable(studyEmptyBean)
        parcel.writeInt(studyCourseStatus)
        parcel.writeParcelable(studyQueryCourseParamList, flags)
        parcel.writeSerializable(studyCourseList as java.io.Serializable)
        parcel.writeParcelable(studyCourseBean, flags)
        parcel.writeValue(serverError)
    }

    override fun describeContents() = 0

    class ClassRoomEmptyBean(
            var icon: Int,
            var title: String,
            var btnText: String?,
            var onClickListener: View.OnClickListener?
    ) : Serializable {

    }




    companion object CREATOR : Parcelable.Creator<ClassRoomPageCourseBean> {

        override fun createFromParcel(parcel: Parcel): ClassRoomPageCourseBean {
            return ClassRoomPageCourseBean(parcel)
        }

        override fun newArray(size: Int): Array<ClassRoomPageCourseBean?> {
            return arrayOfNulls(size)
        }
    }

}
