package com.garrora.app.seaside.bean.course;

import com.google.gson.annotations.SerializedName;

/**
 * An assistant teacher's class: who teaches it and how many places are left.
 */
public class TeacherBean {

    @SerializedName("class_id")
    private String classId;
    private String teacher;
    private String school;
    private String head;
    private String score;
    private int left;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }
}
