package com.elbevio.quadelix.classlearn.bean

/**
 * 描述：学习课程卡片列表项
 */
data class StudyCourseCardBean(

        var arrangeType: Int? = null,
        var categoryType: Int? = null,
        var cityCode: String? = null,
        var classId: String? = null,
        var className: String? = null,
        var courseType: Int? = null,// 类型
        var curriculumCName: String? = null,// 中文课次名称
        var curriculumId: String? = null,
        var curriculumName: String? = null,
        var curriculumNo: Int? = null,
        var curriculumStatus: Int? = null,// 课次状态
        var toastMsg: String?,
        var endTime: Long? = null,
        var endTimeFormat: String? = null,
        var evaluateBtn: EvaluateBtn? = null,
        var materialBtn: MaterialBtn? = null,
        var registId: String? = null,// 注册表id
        var registClassId: String? = null,
        var registType: Int = 0,// 学生课次类型
        var lessonDetailRegistType: Int = 0,// 学生授课状态
        var action: Int = 1,
        var reportBtn: ReportBtn? = null,
        var startTime: Long? = null,
        var startTimeFormat: String? = null,
        var student: Student? = null,
        var tagId: String? = null,
        var tagName: String? = null,
        var teachers: MutableList<Teacher>? = null,
        var venue: Venue? = null,
        var videoBtn: VideoBtn? = null,
        var auditBtn: AuditBtn? = null,
        var cardType: Int? = null,// 卡牌的类型
        var curriculumTimeConflict: Int? = null,

)
