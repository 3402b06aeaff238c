package com.garrora.app.seaside.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in student.
 */
public class PersonBean {

    @SerializedName("user_id")
    private String userId;
    private String grade;
    @SerializedName("grade_id")
    private String gradeId;
    private String mobile;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
