package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

public class ChangeEnrollTeacherRequest extends BaseRequest {

    @SerializedName("course_id")
    private String courseId;
    @SerializedName("old_class_id")
    private String oldClassId;
    @SerializedName("new_class_id")
    private String newClassId;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getOldClassId() {
        return oldClassId;
    }

    public void setOldClassId(String oldClassId) {
        this.oldClassId = oldClassId;
    }

    public String getNewClassId() {
        return newClassId;
    }

    public void setNewClassId(String newClassId) {
        this.newClassId = newClassId;
    }
}
