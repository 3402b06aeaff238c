/*
 * Holds one preselection record: class details, registration and capacity values, and optional
 * teacher and tutor lists, which can be passed through a Parcel. writeToParcel writes the fields
 * in constructor order, and createFromParcel reads them back in that same order as positional
 * constructor arguments. Nullable Ints and lists carry an int presence marker before their data.
 * Any change to a field must change both methods at the same position, or every later read goes
 * out of step.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The order of these parameters is the read order createFromParcel relies on, since it calls this
 * constructor with positional arguments and no names.
 */
data class MyPreselection (
     var preId: String? = null ,

    /****************************  班级信息   *******************************/
     var claId: String? = null ,

     var claName: String? = null ,

     var claGtId: String? = null ,

     var claGtName: String? = null ,

     var claYear: String? = null ,

     var claTermId: String? = null ,

     var claTermName: String? = null ,

     var claGradeId: String? = null ,

     var claGradeName: String? = null ,

     var claSubjectIds: String? = null ,

     var claSubjectNames: String? = null ,

     var claServicecenterId: String? = null ,

     var claServicecenterName: String? = null ,

     var claClassroomId: String? = null ,

     var claClassroomName: String? = null ,

     var claAreaId: String? = null ,

     var claAreaName: String? = null ,

     var claPrice: String? = null ,

     var claClasstimeNames: String? = null ,

     var claStartEndTimeNames: String? = null ,

     var cst_class_time: String? = null ,

     var claClassType: String? = null ,

     var tagId: String? = null ,

     var tagName: String? = null ,

     var claStartDate: String? = null ,

     var claEndDate: String? = null ,

    /****************************  记录信息   *******************************/
     var sortNum: Int? = -1 ,

     var registTimeMsg: String? = null ,

     var claSurplusPersons: Int? = -1 , //可预选

     var registStatus: String? = null ,

    /****************************  容量信息   *******************************/
     var claQuotaNum: String? = null ,

     var attentionNum: Int? = -1 ,

     var attentionState: Int? = -1 ,

     var preNum: String? = null , //预选总数

     var index: Int = 0, // 当前第几位 1区分预选中后的记录，2区分忽略选中中的记录。
     var executeRes : Boolean = false ,  //执行结果  false 失败  true 成功
    /****************************  教师 辅导老师   *******************************/
     var teacherInfos: List<Teacher>? = null , //老师信息

    var tutorInfos: List<Tutor>? = null , //辅导老师信息
    /****************************  班级状态   *******************************/
    var   isRecord: Boolean = false  ,  //记录中背景颜色标记
    var   classCapacityLabelName: String? = null ,  //容量状态文本

    var   classCapacityTypeName: String? = null ,  //容量状态类型  1-预约 2 正常

): Parcelable {
    // Returns 0, so no special contents such as file descriptors are reported for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Each write here must match, one for one, the read at the same position in createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(preId)
        dest.writeString(claId)
        dest.writeString(claName)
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
        dest.writeString(claStartEndTimeNames)
        dest.writeString(cst_class_time)
        dest.writeString(claClassType)
        dest.writeString(tagId)
        dest.writeString(tagName)
        dest.writeString(claStartDate)
        dest.writeString(claEndDate)
        // A nullable Int is written as a marker then the value, or the marker alone: sortNum = 5
        // writes 1, 5, and null writes just 0. The default -1 is not null, so it writes 1, -1.
        if (sortNum != null) {
            dest.writeInt(1)
            dest.writeInt(sortNum!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(registTimeMsg)
        // Same marker scheme as sortNum, so a null claSurplusPersons comes back null, not -1.
        if (claSurplusPersons != null) {
            dest.writeInt(1)
            dest.writeInt(claSurplusPersons!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(registStatus)
        dest.writeString(claQuotaNum)
        if (attentionNum != null) {
            dest.writeInt(1)
            dest.writeInt(attentionNum!!)
        } else {
            dest.writeInt(0)
        }
        if (attentionState != null) {
            dest.writeInt(1)
            dest.writeInt(attentionState!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(preNum)
        // index is non-nullable, so it is written with no presence marker and read back with a
        // plain readInt.
        dest.writeInt(index)
        // The Boolean is stored as the int 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt ( if (executeRes)  1 else 0)
        // The list is written as marker 1, its size, then each element. An empty list writes 1, 0
        // and reads back as an empty list, while null writes only 0 and reads back as null.
        if (teacherInfos != null) {
            dest.writeInt(1)
            dest.writeInt(teacherInfos!!.size)
            for (teacherInfo in teacherInfos!!) {
                // Each Teacher writes its own fields, so Teacher.CREATOR must read back exactly
                // what this call writes.
                teacherInfo.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        // Tutors use the same marker, size and elements layout as the teacher list above.
        if (tutorInfos != null) {
            dest.writeInt(1)
            dest.writeInt(tutorInfos!!.size)
            for (tutorInfo in tutorInfos!!) {
                tutorInfo.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        // isRecord is written after both lists, matching its place near the end of the
        // constructor.
        dest. writeInt ( if (isRecord)  1 else 0)
        dest.writeString(classCapacityLabelName)
        dest.writeString(classCapacityTypeName)
    }


    // Naming the companion object CREATOR makes its instance the static CREATOR field of
    // MyPreselection.
    companion object CREATOR : Parcelable.Creator<MyPreselection> {
        override fun createFromParcel(parcel: Parcel): MyPreselection {
            // The first 27 readString calls fill preId through claEndDate, in declaration order.
            return MyPreselection(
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
                parcel.readString(),
                parcel.readInt().let {
                    // A nonzero marker means a value follows; zero yields null, so a null sortNum
                    // stays null rather than taking the -1 default.
                    if (it != 0)  parcel.readInt() else null
                },
                parcel.readString(),
                parcel.readInt().let {
                    if (it != 0)  parcel.readInt() else null
                },
                parcel.readString(),
                parcel.readString(),
               parcel.readInt().let {
                   // attentionNum uses the same marker check as sortNum.
                   if (it != 0)  parcel.readInt() else null

               },
                parcel.readInt().let {
                    // attentionState uses the same marker check.
                    if (it != 0)  parcel.readInt() else null

                },
                parcel.readString(),
                parcel.readInt(),
                if( parcel.readInt() !=0 ) true else false,
                // Elements are written back to back without per-item null markers
                if( parcel.readInt() !=0 ) {
                    // The size written by writeToParcel tells how many Teacher records follow, and
                    // is used as the list's starting capacity.
                    val size = parcel.readInt()
                    val list = ArrayList<Teacher>(size)
                    // Each call must consume exactly one Teacher's data, or the tutor list and the
                    // fields after it are read from the wrong offsets.
                    repeat(size) { list.add(Teacher.CREATOR.createFromParcel(parcel) as Teacher) }
                    list
                } else null,
                if( parcel.readInt() !=0 ) {
                    // Tutors are read with the same marker, size and elements layout.
                    val size = parcel.readInt()
                    val list = ArrayList<Tutor>(size)
                    repeat(size) { list.add(Tutor.CREATOR.createFromParcel(parcel) as Tutor) }
                    list
                } else null,
                if( parcel.readInt() !=0 ) true else false,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for Parcel to fill when it
         * reads typed arrays.
         */
        override fun newArray(size: Int): Array<MyPreselection?> {
            return arrayOfNulls(size)
        }
    }
}
