/*
 * A teacher option in the selection list whose teacherId and teacherName setters copy into the
 * base id and name. Both constructors and initData set them through those setters. One constructor
 * copies the base fields of any DataTypeChildBean. The other takes every teacher field with
 * defaults, and @JvmOverloads lets Java callers omit trailing arguments.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import java.io.Serializable

open class TeacherChildModel : DataTypeChildBean, Serializable {

    var teacherId: String? = ""
        set(value) {
            field = value
            id = teacherId
        }
    var teacherName: String? = ""
        set(value) {
            field = value
            name = teacherName
        }
    var teacherAvatar: String? = ""

    /**
     * Defaults to "0", the same as the constructor parameter.
     */
    var teacherType: String? = "0"

    var teacherEmpNo:String?=""  // 教师工号

    var teacherClickSwitch:Boolean?=true  //点击开关

    var teacherReputationScore:String?=""   //模型大V信誉分

    var teacherReputationShowSwitch:Boolean=false   //模型大V信誉分展示开关

    var businessBelongs:String?=""       // 所属业务

    var teacherCityCode:String?=""        // 教师所在城市编码

    var accountType:String?=""              //云校客账户类型

    var teacherReputationValueScreeningShowSwitch:Boolean=false      //大V教师分屏筛选-combinScoreScreenOpen

    // dealChildAndType and order keep the base class defaults here
    constructor(child: DataTypeChildBean?) : super(
        id = child?.id, name = child?.name,
        parentId = child?.parentId, parentName = child?.parentName,
        type = child?.type ?: -1,
        dataType = child?.dataType ?: DataType.TYPE_NO_TYPE
    ) {
        // A null child leaves teacherId and teacherName, and so id and name, null.
        this.teacherId = child?.id
        this.teacherName = child?.name
    }

    @JvmOverloads
    constructor(
        id: String?, name: String?,
        parentId: String? = "", parentName: String? = "", type: Int = -1,
        dataType: DataType = DataType.TYPE_NO_TYPE,
        dealChildAndType: Boolean = true,
        teacherId: String? = "", teacherName: String? = "", teacherAvatar: String? = "",
        teacherType:String?="0",order: Int = -1,teacherClickSwitch:Boolean?=true,
        teacherReputationScore:String?="",   //模型大V信誉分
        teacherReputationShowSwitch:Boolean=false,  //模型大V信誉分展示开关
        businessBelongs:String?="", // 所属业务
        teacherReputationValueScreeningShowSwitch:Boolean=false,  //大V教师分屏筛选-combinScoreScreenOpen
        teacherCityCode:String?="", // 教师所在城市编码
    ) : super(
        id = id, name = name,
        parentId = parentId, parentName = parentName, type = type,
        dataType = dataType, dealChildAndType = dealChildAndType,order=order
    ) {
        this.teacherId=teacherId
        this.teacherName=teacherName
        this.teacherAvatar=teacherAvatar
        // These two lines replace the teacherId and teacherName assignments just above, so both
        // end equal to id and name. For example, id "7" with teacherId "9" leaves teacherId "7".
        this.teacherId = id
        this.teacherName = name
        // teacherEmpNo and accountType are not taken by this constructor and keep their ""
        // defaults.
        this.teacherType=teacherType
        this.teacherClickSwitch=teacherClickSwitch
        this.teacherReputationScore=teacherReputationScore
        this.teacherReputationShowSwitch=teacherReputationShowSwitch
        this.businessBelongs=businessBelongs
        this.teacherReputationValueScreeningShowSwitch=teacherReputationValueScreeningShowSwitch
        this.teacherCityCode=teacherCityCode


    }
    fun initData(
        teacherId: String? = "",
        teacherName: String? = ""
    ) {

        // Both assignments go through the setters, so the base id and name follow.
        this.teacherId=teacherId
        this.teacherName=teacherName

    }

}
