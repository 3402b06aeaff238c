/*
 * Holds coupon and class-selection values as nullable strings, plus a nullable list of coupon
 * codes, and moves them between Android components through a Parcel. writeToParcel writes all
 * fifteen fields in declaration order. Creator.createFromParcel reads them in the same order into
 * the fifteen-argument constructor. The list sits third and uses the string-list calls, so
 * reordering either side shifts every later value into the wrong field. The class defines no
 * equals or hashCode, so instances compare by identity.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

class ExChangeCodeResp : Parcelable {
    var classId : String? = null
    var couponCode : String? = null
    var couponCodeList : List<String>? = null
    var couponId : String? = null
    var classType : String? = null
    var goodsType : String? = null
    //课程选期字段
    var year : String? = null
    var gradeId : String? = null
    var termId : String? = null
    var subjectId : String? = null
    var termName : String? = null
    var subjectName : String? = null
    var gradeName : String? = null
    var classLevelId : String? = null
    var classLevelDegreeId : String? = null


    /**
     * Leaves every field null so that they can be filled through the properties.
     */
    constructor()
    constructor(
        classId: String?,
        couponCode: String?,
        couponCodeList: List<String>?,
        couponId: String?,
        classType: String?,
        goodsType: String?,
        year: String?,
        gradeId: String?,
        termId: String?,
        subjectId: String?,
        termName: String?,
        subjectName: String?,
        gradeName: String?,
        classLevelId: String?,
        classLevelDegreeId: String?
    ) {
        this.classId = classId
        this.couponCode = couponCode
        // The list reference is stored as given, not copied, so later changes the caller makes to
        // a mutable list show through here.
        this.couponCodeList = couponCodeList
        this.couponId = couponId
        this.classType = classType
        this.goodsType = goodsType
        this.year = year
        this.gradeId = gradeId
        this.termId = termId
        this.subjectId = subjectId
        this.termName = termName
        this.subjectName = subjectName
        this.gradeName = gradeName
        this.classLevelId = classLevelId
        this.classLevelDegreeId = classLevelDegreeId
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classId)
        parcel.writeString(couponCode)
        // writeStringList marks a null list distinctly, and createStringArrayList returns null for
        // that mark. A null couponCodeList therefore round-trips as null, while a non-null one
        // comes back as a new ArrayList.
        parcel.writeStringList(couponCodeList)
        parcel.writeString(couponId)
        parcel.writeString(classType)
        parcel.writeString(goodsType)
        parcel.writeString(year)
        parcel.writeString(gradeId)
        parcel.writeString(termId)
        parcel.writeString(subjectId)
        parcel.writeString(termName)
        parcel.writeString(subjectName)
        parcel.writeString(gradeName)
        parcel.writeString(classLevelId)
        parcel.writeString(classLevelDegreeId)
    }
    class Creator : Parcelable.Creator<ExChangeCodeResp> {
        override fun createFromParcel(parcel: Parcel): ExChangeCodeResp {
            return ExChangeCodeResp(parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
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
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExChangeCodeResp?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExChangeCodeResp> = Creator()
    }

}
