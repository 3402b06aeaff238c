package com.garrora.xes.app.message.mvp.model;

/**
 * 用户处理严格制课程类型
 */
public interface LSchoolProcesser {
    /**
     * 设置课程类型
     *
     * @param classType 课程类型
     */
    void setClassType(String classType);

    /**
     * 根据班主任老师id获取班主任老师名称
     *
     * @param tutorId 班主任老师id
     */
    String getTeacherName(String tutorId);

    /**
     * 是否是严格制双师
     */
    boolean isLSchoolDual();
}
