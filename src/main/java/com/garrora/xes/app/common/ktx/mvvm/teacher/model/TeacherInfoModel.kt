/*
 * Holds one teacher's profile as plain data. Every property has a default, so an instance can be
 * built with no arguments and only the known fields set, and the generated equals, hashCode and
 * copy cover all fields.
 */
package com.garrora.xes.app.common.ktx.mvvm.teacher.model

/**
 * Only tea_school_degree, teacher_summary, teach_age, tea_emp_no, wx_number and account_type are
 * var and can change after construction. attribute alone is non-null and is 0 when not given.
 */
data class TeacherInfoModel(
    val tea_id: String? = null,
    val grade_ids:String? = null,
    val tea_teacher_name: String? = null,
    val tea_picture_url: String? = null,
    val tea_teach_result: String? = null,
    val tea_experience: String? = null,
    val tea_features: String? = null,
    val tea_graduation_school: String? = null,
    var tea_school_degree: String? = null,
    val tea_nation_id: String? = null,
    val tea_video_url: String? = null,
    val tea_picture_domain: String? = null,
    val tea_sex: String? = null,
    val subj_name: List<String>? = null,
    val grd_name: List<String>? = null,
    val qualification_certificate: String? = null,
    var teacher_summary: String? = null,
    var teach_age: String? = null, // 教龄
    var tea_emp_no: String? = null, // 老师编号
    var wx_number: String? = null, // 老师微信号
    var account_type: Int? = null, // 账号类型
    val labels: List<String>? = null, // 标签
    val send_words: String? = null, // 赠言
    val attribute: Int = 0,
    val individual_resume: String? = null, // 个人简历
    val grade_type_names:List<String>? = null,
)
