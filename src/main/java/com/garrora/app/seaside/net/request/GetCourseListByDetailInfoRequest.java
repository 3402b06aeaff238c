package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

public class GetCourseListByDetailInfoRequest extends BaseRequest {

    @SerializedName("grade_id")
    private String gradeId;
    @SerializedName("subject_id")
    private String subjectId;
    @SerializedName("label_id")
    private String labelId;

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }
}
