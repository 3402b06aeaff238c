/*
 * Holds a scholarship voucher with its raw and processed class-group lists, and passes it between
 * components by Java serialization or by Android Parcel. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor reads them back in that same order, so the two must
 * always be changed together. Nullable numbers and lists are preceded by a 0/1 presence marker.
 * The superclass is given discount fields derived at construction from denomination,
 * scholarshipName, validTime and scholarshipRule; for example, a denomination of 50 gives "50" and
 * null gives "". copyData overwrites an existing instance in place.
 */
package com.garrora.xes.business.purchase.mvp.order.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.garrora.xes.business.purchase.mvp.tuifei.model.ScholarshipDiscountBean
import java.io.Serializable

/**
 * 获取优惠券
 */
data class ScholarshipResponseBean(
    var voucherId: String? = "", // 奖学金兑换券分配表id
    var denomination: Int? = 0, // 面值
    var scholarshipName: String? = "", // 奖学金名称
    var validTime: String? = "", // 有效期
    var scholarshipRule: MutableList<String>? = null, // 奖量规则 节点文本说明
    var springClassGroup: ArrayList<ClassGroupBean?>? = null, // 春季课列表
    var winterClassGroup: ArrayList<ClassGroupBean?>? = null, // 寒假课组列表
    var unique: Int? = 0, // 使用限制
    var uid: String? = "",// 本地唯一标识

    var dealSpringClassGroup: MutableList<ScholarshipClassResponseBean>? = null, // 处理过后的春季课列表
    var dealWinterClassGroup: MutableList<ScholarshipClassResponseBean>? = null, // 处理过后的寒假课组列表

    var isSelect: Boolean = false, // 返回二次确认时 是否勾选
    var saveTime: Long = 0, // 保存本地时间
    /**
     * 优惠券类型
     * true 手动输入
     * false 自动匹配
     */
    var isManually: Boolean = true,
) : Serializable, Parcelable,
    ScholarshipDiscountBean(
        burseDiscount = denomination?.toString() ?: "",
        burseName = scholarshipName,
        burseDiscountIndate = validTime,
        burseRuleContent = scholarshipRule
    ) {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A 0 marker yields null and
     * no value is read after it, so a denomination written as 1, 50 comes back as 50.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.let{if(it.readInt() == 0) null else ArrayList<ClassGroupBean?>().apply { repeat(it.readInt()){add(if(parcel.readInt() == 0) null else parcelableCreator<ClassGroupBean>().createFromParcel(parcel))}} },
        parcel.let{if(it.readInt() == 0) null else ArrayList<ClassGroupBean?>().apply { repeat(it.readInt()){add(if(parcel.readInt() == 0) null else parcelableCreator<ClassGroupBean>().createFromParcel(parcel))}} },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.let{ if(it.readInt() == 0) null else ArrayList<ScholarshipClassResponseBean>().apply { repeat(it.readInt()){add(ScholarshipClassResponseBean.CREATOR.createFromParcel(parcel))}} },
        parcel.let{ if(it.readInt() == 0) null else ArrayList<ScholarshipClassResponseBean>().apply { repeat(it.readInt()){add(ScholarshipClassResponseBean.CREATOR.createFromParcel(parcel))}} },
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readInt() != 0
    ) {

    }

    /**
     * Copies field by field and shares the list references instead of copying the lists, so later
     * edits to a list are seen by both objects. uid is not copied. With a null source, the
     * nullable fields become null, isSelect becomes false, saveTime becomes 0 and isManually
     * becomes false.
     */
    fun copyData(otherData: ScholarshipResponseBean?) {
        this.voucherId = otherData?.voucherId
        this.denomination = otherData?.denomination
        this.scholarshipName = otherData?.scholarshipName
        this.scholarshipRule = otherData?.scholarshipRule
        this.springClassGroup = otherData?.springClassGroup
        this.winterClassGroup = otherData?.winterClassGroup
        this.unique = otherData?.unique
        this.validTime = otherData?.validTime
        this.dealSpringClassGroup = otherData?.dealSpringClassGroup
        this.dealWinterClassGroup = otherData?.dealWinterClassGroup
        this.isSelect = otherData?.isSelect ?: false
        this.saveTime = otherData?.saveTime ?: 0
        this.isManually = otherData?.isManually ?: false
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is not passed on; nested beans are always written with flags 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeString(voucherId)
            // A null value writes 0 alone, while 50 writes 1 and then 50.
            if(denomination == null) it.writeInt(0) else {it.writeInt(1);it.writeInt(denomination!!)}
            it.writeString(scholarshipName)
            it.writeString(validTime)
            it.writeStringList(scholarshipRule)
            // Writes a marker and the size, then a marker and the bean for each element, so [a,
            // null] becomes 1, 2, 1, a's fields, 0.
            if(springClassGroup == null) it.writeInt(0) else {it.writeInt(1);it.writeInt(springClassGroup!!.size);springClassGroup!!.forEach { classGroupBean -> if(classGroupBean == null) it.writeInt(0) else {it.writeInt(1);classGroupBean.writeToParcel(it,0)}}}
            if(winterClassGroup == null) it.writeInt(0) else {it.writeInt(1);it.writeInt(winterClassGroup!!.size);winterClassGroup!!.forEach { writeToParcel -> if(writeToParcel == null) it.writeInt(0) else {it.writeInt(1);writeToParcel.writeToParcel(it,0)}}}
            if(unique == null) it.writeInt(0) else {it.writeInt(1);it.writeInt(unique!!)}
            it.writeString(uid)
            // Processed lists write only the list marker and size, then each bean directly.
            if(dealSpringClassGroup == null) it.writeInt(0) else {it.writeInt(1);it.writeInt(dealSpringClassGroup!!.size);dealSpringClassGroup!!.forEach { writeToParcel -> writeToParcel.writeToParcel(it, 0)}}
            if(dealWinterClassGroup == null) it.writeInt(0) else {it.writeInt(1);it.writeInt(dealWinterClassGroup!!.size);dealWinterClassGroup!!.forEach { writeToParcel -> writeToParcel.writeToParcel(it, 0)}}
            it.writeInt(if(isSelect) 1 else 0)
            it.writeLong(saveTime)
            it.writeInt(if(isManually) 1 else 0)
        }
    }

    /**
     * Named CREATOR so that Android can find it as the Parcelable creator; createFromParcel
     * delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ScholarshipResponseBean> {
        override fun createFromParcel(parcel: Parcel): ScholarshipResponseBean {
            return ScholarshipResponseBean(parcel)
        }

        override fun newArray(size: Int): Array<ScholarshipResponseBean?> {
            return arrayOfNulls(size)
        }
    }
}
