/*
 * Holds one class's details as a Serializable bean: identifiers, names, start and end timestamps,
 * pass and total counts, a venue, and lists of teachers, tools, preparation items, lesson sections
 * and products. Every property is a mutable var with a default, so an instance can be made without
 * arguments and filled in afterwards.
 */
package com.elbevio.quadelix.classlearn.bean

import java.io.Serializable

/**
 * Serializing an instance also serializes its nested beans and lists, so each of those types must
 * be Serializable for that to succeed. Only tagName is non-null.
 */
class ClassInfoBean(
    var classId: String? = "",          //班级ID

    var cityCode: String? = "",         //城市编码

    var className: String? = "",        //班级名称

    var classType: Int? = 0,            //班级类型

    var classTimeDisplay: String? = "", //展示时间

    var startDate: Long? = 0,           //开始时间

    var endDate: Long? = 0,             //结束时间

    var passCount: Int? = 0,            //已闯关数量

    var totalCount: Int? = 0,           //总闯关数量

    var venue: venueBean? = null,       //上课场地

    var teachers: ArrayList<ClassTeacherBean>? = null,  //老师信息

    var subjectTools: ArrayList<SubjectModuleBean>? = null, //工具信息

    var courseTypeCodeV1021: Int? = 0, //课程类型codeV1021

    var courseTypeNameV1021: String? = "", //课程类型名称

    var registId: String? = "",       //用于跳转科目数据

    var courseTypeCode: Int? = 0, //课程类型code

    var courseTypeName: String? = "",  //课程类型名称

    var isEnd: Int? = 0, //是否结课

    var tagId: Int? = 0, //标签ID

    var tagName: String = "", //标签名称

    var sceneReadys: ArrayList<CoursePrepareItemBean>? = null,          //课程预备

    var lessonSections: ArrayList<SectionBean>? = null,                 //课次章节

    var goodsId: String? = "",                                        //商品ID

    var goodsName: String? = "",                                      //商品名称

    var effectiveStartTime: Long? = 0,                                      //生效时间

    var effectiveEndTime: Long? = 0,                                        //失效时间

    var productInfos: ArrayList<ProductBean>? = null


    ) : Serializable {


}
