package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * A class the pupil is enrolled in, as the task and map jumps carry it: its ids, subject,
 * grade, term and year, the city it belongs to and whether it has ended (1) or not (0).
 */
public class ClassBean implements Serializable {

    private String classId;
    private String classlevelId;
    private String className;
    private String classType;
    private int gradeType;
    private String gradeId;
    private String ipsSubject;
    private String subjectId;
    private String termId;
    private String year;
    private int isEnd;
    private String cityCode;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClasslevelId() {
        return classlevelId;
    }

    public void setClasslevelId(String classlevelId) {
        this.classlevelId = classlevelId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public int getGradeType() {
        return gradeType;
    }

    public void setGradeType(int gradeType) {
        this.gradeType = gradeType;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getIpsSubject() {
        return ipsSubject;
    }

    public void setIpsSubject(String ipsSubject) {
        this.ipsSubject = ipsSubject;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
