package com.garrora.xes.plugin.zhikang.view.mine.model;

import java.io.Serializable;

/**
 * Reply of a cancelled booking: the course it was for, as the cancel report tracks it.
 */
public class ZKCancelOrderResponseBean implements Serializable {

    private String categoryTypeName;
    private String teachModeName;
    private String courseTypeName;
    private String courseId;
    private String courseName;
    private String gradeName;
    private String subjectName;
    private String termName;

    public String getCategoryTypeName() {
        return categoryTypeName;
    }

    public String getTeachModeName() {
        return teachModeName;
    }

    public String getCourseTypeName() {
        return courseTypeName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTermName() {
        return termName;
    }
}
