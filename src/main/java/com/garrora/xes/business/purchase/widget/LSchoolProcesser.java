package com.garrora.xes.business.purchase.widget;

/**
 * Contract that transforms a teacher name, receives a class type, and reports dual-class status.
 */
public interface LSchoolProcesser {

    /**
     * 老师姓名处理
     */
    String getTeacherName(String teacherName);

    /**
     * 课件类型处理
     */
    void setClassType(String type);

    boolean isLSchoolDual();//是否是双班
}
