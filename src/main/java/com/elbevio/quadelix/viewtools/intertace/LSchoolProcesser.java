/*
 * Declares a teacher-name lookup by schedule id, an isLSchoolDual query and a class-type setter.
 */
package com.elbevio.quadelix.viewtools.intertace;

public interface LSchoolProcesser {
    String getTeacherName(String scheduleId);

    boolean isLSchoolDual();

    void setClassType(String classType);
}
