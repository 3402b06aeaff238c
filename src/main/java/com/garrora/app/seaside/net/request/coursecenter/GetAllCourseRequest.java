package com.garrora.app.seaside.net.request.coursecenter;

import com.garrora.app.seaside.net.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class GetAllCourseRequest extends BaseRequest {

    @SerializedName("grade_id")
    private String gradeId;

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }
}
