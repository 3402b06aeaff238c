package com.garrora.xes.business.ucenter.model

/**
 * 家长表扬列表bean
 */
data class ParentalPraiseItem(
    val afterMarkedImage: List<AfterMarkedImage>?, // 老师批阅完成后的图片
    val businessBelong: String?, // 作业所属业务
    val classId: String?, // 班级id
    val className: String?, // 班级名称
    val createTime: String?, // 作业创建时间
    val feedbackImage: List<String>?,
    val iconUrl: String?,
    val id: Int?,
    val originalImage: List<OriginalImage>?, // 家长表扬的原始图片
    val schoolYear: String?, // 年级
    val sex: Int?, // 性别
    val studentName: String?,
    val studentUid: String?,
    val termId: String?,
    val termName: String?,
    val updateTime: String?, // 作业批改完成时间
    var ratio:Double = 1.0,
           )
