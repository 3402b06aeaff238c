package com.elbevio.quadelix.home.coursestudy.model;

import java.io.Serializable;

/**
 * 课表中的一节课；isError/errorType/nearTime 为本地状态行所用，不来自接口
 */
public class CourseInScheduleEntity implements Serializable {
    private String classId;
    private String className;
    private String classType;
    private String classroomNameDetail;
    private String currentNo;
    private String curriculumId;
    private String curriculumName;
    private String startTime;
    private String endTime;
    private int isOnClass;
    private double latitude;
    private double longitude;
    private String registId;
    private Integer registType;
    private String registTypeName;
    private String status;
    private String subjectName;
    private String teacherName;
    private String turorName;
    private int type;
    private boolean secondClassRoom;

    /**
     * 状态行（无课、出错）标记与类型、最近有课日期，仅本地使用
     */
    public transient boolean isError;
    public transient int errorType;
    public transient String nearTime;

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

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getClassroomNameDetail() {
        return classroomNameDetail;
    }

    public void setClassroomNameDetail(String classroomNameDetail) {
        this.classroomNameDetail = classroomNameDetail;
    }

    public String getCurrentNo() {
        return currentNo;
    }

    public void setCurrentNo(String currentNo) {
        this.currentNo = currentNo;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIsOnClass() {
        return isOnClass;
    }

    public void setIsOnClass(int isOnClass) {
        this.isOnClass = isOnClass;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getRegistId() {
        return registId;
    }

    public void setRegistId(String registId) {
        this.registId = registId;
    }

    public Integer getRegistType() {
        return registType;
    }

    public void setRegistType(Integer registType) {
        this.registType = registType;
    }

    public String getRegistTypeName() {
        return registTypeName;
    }

    public void setRegistTypeName(String registTypeName) {
        this.registTypeName = registTypeName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getTurorName() {
        return turorName;
    }

    public void setTurorName(String turorName) {
        this.turorName = turorName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSecondClassRoom() {
        return secondClassRoom;
    }

    public void setSecondClassRoom(boolean secondClassRoom) {
        this.secondClassRoom = secondClassRoom;
    }
}
