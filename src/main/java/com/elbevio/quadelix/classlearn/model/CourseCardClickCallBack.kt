package com.elbevio.quadelix.classlearn.model

/**
 * @description: 课程卡片点击回调接口
 */
interface CourseCardClickCallBack {
    /**
     * 课程卡片点击回调
     * @param studentId 学生id
     * @param curriculumId 课程id
     * @param curriculumNo 课程编号
     * @param registId 注册id
     * @param source 资源来源
     * @param studentUid 学生uid
     * @param classId 班级id
     * @param lessonType 课程类型
     * @param showLoading 是否显示加载
     * @param checkSection 筛选类型，默认为0
     */
    fun onCourseCardClick(studentId: String, curriculumId: String, curriculumNo: String, registId: String, source: Int, studentUid: String, classId: String, lessonType: String, showLoading: Boolean, index: Int, checkSection: Int = 0)
}
