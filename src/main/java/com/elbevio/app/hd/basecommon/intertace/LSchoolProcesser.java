package com.elbevio.app.hd.basecommon.intertace;

/**
 * @Description LSchool 功能接口
 */
public interface LSchoolProcesser {

    /**
     * Gets the teacher name for the given teacher id.
     */
    String getTeacherName(String teacherId);

    //设置课程的课堂模式
    void setClassType(String classType);

    //是否为LSchool
    boolean isLSchoolDual();
}
