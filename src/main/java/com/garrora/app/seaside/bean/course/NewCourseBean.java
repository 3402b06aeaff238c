package com.garrora.app.seaside.bean.course;

import com.google.gson.annotations.SerializedName;

/**
 * One course of a course list.
 */
public class NewCourseBean {

    @SerializedName("course_id")
    private String courseId;
    private String name;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
