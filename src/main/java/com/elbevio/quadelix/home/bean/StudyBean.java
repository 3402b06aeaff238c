package com.elbevio.quadelix.home.bean;

import java.io.Serializable;

/**
 * 首页班级卡片：termState 为学期状态
 */
public class StudyBean implements Serializable {
    private String classId;
    private String className;
    private String classTimeName;
    private String courseId;
    private String ipsSubject;
    private String subjectName;
    private String teacherName;
    private int termState;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassTimeName() {
        return classTimeName;
    }

    public void setClassTimeName(String classTimeName) {
        this.classTimeName = classTimeName;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getIpsSubject() {
        return ipsSubject;
    }

    public void setIpsSubject(String ipsSubject) {
        this.ipsSubject = ipsSubject;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getTermState() {
        return termState;
    }

    public void setTermState(int termState) {
        this.termState = termState;
    }
}
