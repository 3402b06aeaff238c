/*
 * Adds no fields to CourseListRequestBean. Both constructors only delegate, building either from
 * subject and grade ids or from an existing request.
 */
package com.garrora.xes.business.ucenter.model;

public class ServiceCenterCourseListRequestBean extends CourseListRequestBean {

    public ServiceCenterCourseListRequestBean(String subjectId,String gradeId) {
        super(subjectId,gradeId);
    }

    public ServiceCenterCourseListRequestBean(CourseListRequestBean courseListRequestBean) {
        super(courseListRequestBean);
    }
}
