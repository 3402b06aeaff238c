package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

public class GetNewCourseDetailRequest extends BaseRequest {

    @SerializedName("course_id")
    private String courseId;
    @SerializedName("grade_id")
    private String gradeId;
    @SerializedName("label_id")
    private String labelId;
    @SerializedName("lat_id")
    private String latId;
    @SerializedName("subject_id")
    private String subjectId;
    @SerializedName("phase_id")
    private String phaseId;
    @SerializedName("pack_course_ids")
    private String packCourseIds;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getLatId() {
        return latId;
    }

    public void setLatId(String latId) {
        this.latId = latId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getPhaseId() {
        return phaseId;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }

    public String getPackCourseIds() {
        return packCourseIds;
    }

    public void setPackCourseIds(String packCourseIds) {
        this.packCourseIds = packCourseIds;
    }
}
