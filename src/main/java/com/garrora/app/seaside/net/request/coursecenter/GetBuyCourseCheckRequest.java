package com.garrora.app.seaside.net.request.coursecenter;

import com.garrora.app.seaside.net.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class GetBuyCourseCheckRequest extends BaseRequest {

    @SerializedName("course_id")
    private String courseId;
    @SerializedName("class_id")
    private String classId;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
