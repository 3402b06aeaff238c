/*
 * Request parameters for loading subject data, made Parcelable so they can travel between Android
 * components. writeToParcel writes every constructor field in a fixed order, and Creator reads
 * them back in that same order, straight into the constructor. Nullable Int fields use either a
 * presence flag followed by the value or writeValue. randomLongId is not part of the parcel, so a
 * restored copy gets a new random id.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable
import com.garrora.xes.business.course.mvvm.basebean.BaseRequestBean
import java.util.UUID

/**
 * 科目数据请求入参
 */
data class SubjectDataParamBean constructor(
    var subjectId: String? = null,//大科目id,多个英文逗号隔开
    var subjectName: String? = null,//科目名称
    var scene: String? = null,//报名场景
    var page: Int? = 1,//页码
    var pageSize: Int? = 3,//每页条数
    var pageSource: Int? = 0,//列表来源
    var termIds: MutableList<String>? = mutableListOf(),//期次列表
    var gradeId: String? = null,//年级id,多个英文逗号隔开
    /**
     * 班型类型
     */
    var groupType: Int? = null,
    var serviceCenterId: String? = null,//营地id,多个英文逗号隔开
    /**
     * 开班模式
     */
    var classModeIds: MutableList<String>? = mutableListOf(),//开班模式类型
    var classModelLevelIds: MutableList<String>? = mutableListOf(),//开班模式等级
    var iconType: Int? = null,//班型uicode
    /**
     * 年级分类
     */
    var gradeType: Int? = 0,
    var year: String? = "",//年份
    var contentClassify: String? = null,//内容分类,多个英文逗号隔开
    var targetPage: String? = null,//报名进入的页面
    var source: Int = 2,//1查看小班和报名大班合并试点入参  2试点入参
    var chooseSlot: String = "0",//是否是挑槽位的入口 可选（0 || 1 ） 0正常  1挑槽位
    var isHot: Int? = null,//1 marks the hot (home page) tab
    var pageType: Int? = null,//0 首页外层, 1 首页科目页
    var teacherIds: MutableList<String>? = null,//老师筛选
    var classTimeIds: MutableList<String>? = null//上课时间筛选
): BaseRequestBean(),Parcelable {

    /**
     * 随机数标记，创建时生成
     */
    var randomLongId = UUID.randomUUID().mostSignificantBits

    /**
     * Reading is purely positional: any field added, removed or reordered here must change in the
     * same way in Creator.createFromParcel, or every later field is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subjectId)
        parcel.writeString(subjectName)
        parcel.writeString(scene)
        // A nullable Int is written as a flag then the value, or as the flag alone. For example,
        // page = 2 writes 1, 2 and is read back as 2, while page = null writes only 0 and Creator
        // turns it back into null rather than the default 1.
        if (page!=null){
            parcel.writeInt(1)
            parcel.writeInt(page!!)
        }else{
            parcel.writeInt(0)
        }
        if (pageSize!=null){
            parcel.writeInt(1)
            parcel.writeInt(pageSize!!)
        }else{
            parcel.writeInt(0)
        }
        if (pageSource!=null){
            parcel.writeInt(1)
            parcel.writeInt(pageSource!!)
        }else{
            parcel.writeInt(0)
        }
        // A null list round-trips as null through writeStringList and createStringArrayList, so
        // null and empty stay distinct.
        parcel.writeStringList(termIds)
        parcel.writeString(gradeId)
        if (groupType!=null){
            parcel.writeInt(1)
            parcel.writeInt(groupType!!)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(serviceCenterId)
        parcel.writeStringList(classModeIds)
        parcel.writeStringList(classModelLevelIds)
        if (iconType!=null){
            parcel.writeInt(1)
            parcel.writeInt(iconType!!)
        }else{
            parcel.writeInt(0)
        }
        if (gradeType!=null){
            parcel.writeInt(1)
            parcel.writeInt(gradeType!!)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(year)
        parcel.writeString(contentClassify)
        parcel.writeString(targetPage)
        // source is non-null, so it needs no presence flag.
        parcel.writeInt(source)
        // chooseSlot is non-null; Creator asserts this with !! when reading it back.
        parcel.writeString(chooseSlot)
        // writeValue stores a type tag with the value, so null round-trips without a separate
        // flag; Creator reads it back with readValue and a cast to Int?.
        parcel.writeValue(isHot)
        parcel.writeValue(pageType)
        parcel.writeStringList(teacherIds)
        parcel.writeStringList(classTimeIds)
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each constructor argument consumes the parcel in the write order. randomLongId is set in the
     * class body rather than the constructor, so an object rebuilt here gets a fresh UUID-derived
     * value.
     */
    class Creator : Parcelable.Creator<SubjectDataParamBean> {
        override fun createFromParcel(parcel: Parcel): SubjectDataParamBean {
            return SubjectDataParamBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() !=0) parcel.readInt() else null,
                if (parcel.readInt() !=0) parcel.readInt() else null,
                if (parcel.readInt() !=0) parcel.readInt() else null,
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() !=0) parcel.readInt() else null,
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() !=0) parcel.readInt() else null,
                if (parcel.readInt() !=0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.createStringArrayList(),
                parcel.createStringArrayList())
        }

        /**
         * Used by Parcel when it reads arrays of this type; the slots start as null and are filled
         * later.
         */
        override fun newArray(size: Int): Array<SubjectDataParamBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectDataParamBean> = Creator()
    }


}
