/*
 * Hooks for L-school handling: teacher name by subject, class type, and the dual check.
 */
package com.garrora.xes.app.common.ktx.mvp.register.util;

public interface LSchoolProcesser {
    String getTeacherName(String subjectId);

    void setClassType(String classType);

    boolean isLSchoolDual();
}
