/*
 * Builds the parameter bean for opening a course detail page, copying class and curriculum fields
 * from the selected tab. The title comes from the curriculum name, or from cName when that name is
 * empty. The first task scene name comes from the common bean. The method only assembles the bean
 * and does not navigate.
 */
package com.elbevio.quadelix.home.courselearn.utils

import android.text.TextUtils
import com.elbevio.quadelix.home.courselearn.bean.CourseCommonBean
import com.elbevio.quadelix.home.courselearn.bean.CourseNameBean
import com.elbevio.quadelix.home.courselearn.bean.JumpStudyDetailChildBean

object JumpToCourseDetail {
    /**
     * With a null tabBean, every field copied from it is left null.
     */
    fun jumpToThird(
        commonBean: CourseCommonBean?,
        tabBean: CourseNameBean?,
        subjectIPSIds: String,
        classCourseId: String?,
        chapterId: String?
    ): JumpStudyDetailChildBean {
        val item = JumpStudyDetailChildBean()
        item.classId = tabBean?.classId
        item.classCourseId = classCourseId
        item.lessonType = tabBean?.lessonType
        item.chapterId = chapterId
        item.curriculumId = tabBean?.curriculumId
        item.changeCurriculumId = tabBean?.changeCurriculumId
        item.curriculumEndState = tabBean?.curriculumEndState
        item.curriculumNo = tabBean?.curriculumNo
        item.subjectIPSIds = subjectIPSIds
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to cName.
        if (!TextUtils.isEmpty(tabBean?.curriculumName)) {
            item.titleName = tabBean?.curriculumName
        } else {
            item.titleName = tabBean?.cName
        }

        val list = commonBean?.taskCourse?.
            currriculumTaskFinishInfo?.
            taskItemWithSceneDtoList

        // With a null or empty list, name keeps the bean's default value.
        if (list != null && list!!.size > 0) {
            val taskItemWithSceneBean = list!!.get(0)
            item.name = taskItemWithSceneBean.sceneName
        }
        item.subjectIPSIds = subjectIPSIds
        return item
    }
}
