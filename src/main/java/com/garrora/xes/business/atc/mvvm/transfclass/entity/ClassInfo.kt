/*
 * Carries one class's schedule, teacher and price details between Android components by flattening
 * them into a Parcel. writeToParcel writes every constructor field in declaration order.
 * Creator.createFromParcel reads them back in that same order straight into the positional
 * constructor, so the two sequences form one format. Adding, removing or reordering a field means
 * changing the constructor, the writer and the reader together; otherwise later fields are read
 * from the wrong bytes.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable
import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumTextBean

/**
 * 切换班级详情对象
 */
data class ClassInfo(
    val classCount: Int = -1,//班级总课节数
    val classId: String? = "",//班级ID
    val classPlace: String? = "",
    val classTime: String? = "",//上课时间
    val classTimeDisplay: String? = "",
    val cstClassTime: String? = "",
    val gradeId: String? = "",//课程ID
    val gradeName: String? = "",//课程名
    val passedCount: Int = 0,
    val passedAndTotalCurriculumCount: String? = "",//课节数量字符串
    val registId: String? = "",
    val stageList: List<Stage>? = emptyList(),
    var showLessonAmountDetail: Boolean = false,//是否显示课节金额详情
    var calculateCouponPrice: String = "",//优惠券计算后的价格
    var curriculumText: CurriculumTextBean = CurriculumTextBean(),
    val tagId: String? = "",//标签id
    val tagName: String? = "",//标签名
    val teacherNames: String? = "",//教师名称
    val tutorName: String? = "",//助教名称
    val xesclassName: String? = "",//班级名称
    val xesclassType: String? = "",//班型
    val promotionArray: List<Promotion>? = null,   //活动价格详情对象
    val couponActualPrice: String? = "",   //优惠券减免后的价格
    val stageType: String? = "",
    val classCapacityLabel: String? = "",
    val classCapacityLabelName: String? = "",   //班级容量字符串
    var teacherTypeName: String? = "",//教师身份标签
    var tutorTypeName: String? = "",  //助教身份标签
) : Parcelable {

    /**
     * Fields carry no tags, so the reader knows each value only by its position in this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(classCount)
        parcel.writeString(classId)
        parcel.writeString(classPlace)
        parcel.writeString(classTime)
        parcel.writeString(classTimeDisplay)
        parcel.writeString(cstClassTime)
        parcel.writeString(gradeId)
        parcel.writeString(gradeName)
        parcel.writeInt(passedCount)
        parcel.writeString(passedAndTotalCurriculumCount)
        parcel.writeString(registId)
        // 列表格式：存在标记(1/0)，数量，各元素
        val stages = stageList
        // A null list writes only the flag 0, while an empty list writes 1 then 0, so the reader
        // can tell null and empty apart. For example, two stages are written as 1, 2, then both
        // stage payloads.
        if (stages != null) {
            parcel.writeInt(1)
            parcel.writeInt(stages.size)
            for (stage in stages) {
                // Each stage appends its own fields here, and the reader must consume exactly
                // those bytes before the next field.
                stage.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // The boolean is stored as an int, and the reader treats any non-zero value as true.
        parcel.writeInt(if (showLessonAmountDetail) 1 else 0)
        parcel.writeString(calculateCouponPrice)
        // Stored as a Java serialized object, so CurriculumTextBean must be Serializable for this
        // call to compile.
        parcel.writeSerializable(curriculumText)
        parcel.writeString(tagId)
        parcel.writeString(tagName)
        parcel.writeString(teacherNames)
        parcel.writeString(tutorName)
        parcel.writeString(xesclassName)
        parcel.writeString(xesclassType)
        // Uses the same flag, count and elements layout as the stage list above.
        val promotions = promotionArray
        if (promotions != null) {
            parcel.writeInt(1)
            parcel.writeInt(promotions.size)
            for (promotion in promotions) {
                promotion.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(couponActualPrice)
        parcel.writeString(stageType)
        parcel.writeString(classCapacityLabel)
        parcel.writeString(classCapacityLabelName)
        parcel.writeString(teacherTypeName)
        parcel.writeString(tutorTypeName)
    }

    /**
     * Zero means the written data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ClassInfo> {
        /**
         * Arguments are evaluated in order, so their order here is both the parcel order and the
         * constructor parameter order, and it must match writeToParcel one for one.
         */
        override fun createFromParcel(parcel: Parcel): ClassInfo {
            return ClassInfo(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<Stage>(size)
                    // repeat(0) adds nothing, so an empty list that was written comes back as an
                    // empty ArrayList.
                    repeat(size) { list.add(Stage.CREATOR.createFromParcel(parcel) as Stage) }
                    list
                } else null,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readSerializable() as CurriculumTextBean,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<Promotion>(size)
                    repeat(size) { list.add(Promotion.CREATOR.createFromParcel(parcel) as Promotion) }
                    list
                } else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ClassInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassInfo> = Creator()
    }
}
