package com.elbevio.quadelix.home.courselearn.bean

/**
 * 班级科目信息类
 */
class CourseSubjectInfoBean(
    var classId: String? = "",
    var cityCode: String? = "",
    var className: String? = "",
    var classType: Int? = 0,
    var startDate: Long? = 0,
    var endDate: Long? = 0,
    var classTimeNames: String? = "",
    var classState: Int? = 0,
    var changeRegistId: String? = "",
    //补充的字段
    var subjectIPSIds: String? = "",
    var courseTypeName: String? = "",
    var courseTypeCode: Int? = 0,//1通用 2语文 3 数学 4.英语 5.物理
    var subjectTools: ArrayList<CourseSubjectBean>? = null,
    var courseTypeCodeV1021:Int? = 0,
    var courseTypeNameV1021:String? = "",
) {
}
