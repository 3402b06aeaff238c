/*
 * Callback set through which a study page receives mission and schedule data, course list results
 * or failures, and go-to-class data.
 */
package com.elbevio.quadelix.home.coursestudy.presenter;

import com.elbevio.quadelix.home.coursestudy.model.StudyGoToClassList;
import com.elbevio.quadelix.home.coursestudy.model.StudyPageCourseBean;
import com.elbevio.quadelix.home.coursestudy.model.StudyPageScheduleTask;

public interface StudyPageView {
    void getMissionAndSchduleSucc(StudyPageScheduleTask studyPageScheduleTask);

    void getCourseListSucc(StudyPageCourseBean studyPageCourseBean, boolean updateTabData);

    /**
     * Shares updateTabData with getCourseListSucc and adds the position that failed.
     */
    void getCourseListError(int failPosition, boolean updateTabData);

    void getGoToClassSucc(StudyGoToClassList studyGoToClassList);
}
