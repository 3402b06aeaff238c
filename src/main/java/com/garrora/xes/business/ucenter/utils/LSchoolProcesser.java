/*
 * Three hooks: map a teacher name, store a class type, report a dual flag.
 */
package com.garrora.xes.business.ucenter.utils;

public interface LSchoolProcesser {

    String getTeacherName(String teacher_name);

    void setClassType(String classType);

    boolean isLSchoolDual();
}
