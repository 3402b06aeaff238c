/*
 * Serializable record of one class option, holding registration, class, schedule, area, tag, date
 * and teacher details. Gson's SerializedName maps the JSON keys teacherList and tourList onto two
 * separate teacher lists. getTeachers merges those lists into one new list, and toString prints a
 * subset of the fields for logging.
 */
package com.garrora.xes.app.message.mvvm.model;

import com.google.gson.annotations.SerializedName;
import com.garrora.xes.app.common.utils.ListUtils;
import com.elbevio.quadelix.home.coursestudy.model.AdjustTeacher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransferClassEntity implements Serializable {

    /**
     * The fields from here through changeClassTime are private and reached through getters and
     * setters. The fields after them are public and read or written directly.
     */
    private String registId;
    private String classId;
    private String className;
    private String classDateName;
    private String classTimeName;
    private String area;
    private String teacherName;
    private String tutorName;
    private String courseId;
    private int classType;
    private String changeClassTime;
    public boolean class_over;// true表示该班结束 false为未结束
    public String tagName;
    public String tagId;
    public String cst_class_time;
    public String startDate;
    public String endDate;
    /**
     * Set only by the one-argument constructor, or directly because it is public; otherwise it
     * stays false.
     */
    public boolean is_end;

    /**
     * Filled from the JSON key teacherList. It may be null or empty when that key is missing, and
     * getTeachers handles both cases.
     */
    @SerializedName("teacherList")
    private List<AdjustTeacher> teachers;

    /**
     * Filled from the JSON key tourList; getTeachers marks each entry as a tutor.
     */
    @SerializedName("tourList")
    private List<AdjustTeacher> tourTeachers;

    public TransferClassEntity() {
    }

    /**
     * Sets only is_end; every other field keeps its Java default of null, 0 or false.
     */
    public TransferClassEntity(boolean is_end) {
        this.is_end = is_end;
    }

    public String getRegistId() {
        return registId;
    }

    public void setRegistId(String registId) {
        this.registId = registId;
    }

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

    public String getClassDateName() {
        return classDateName;
    }

    public void setClassDateName(String classDateName) {
        this.classDateName = classDateName;
    }

    public String getClassTimeName() {
        return classTimeName;
    }

    public void setClassTimeName(String classTimeName) {
        this.classTimeName = classTimeName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTutorName() {
        return tutorName;
    }

    public void setTutorName(String tutorName) {
        this.tutorName = tutorName;
    }

    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getChangeClassTime() {
        return changeClassTime;
    }

    public void setChangeClassTime(String changeClassTime) {
        this.changeClassTime = changeClassTime;
    }

    // Main teachers followed by tour teachers, the latter marked as tutors
    public List<AdjustTeacher> getTeachers() {
        // A new list is built on each call, so adding to or removing from the result leaves the
        // entity's own lists unchanged. The teacher objects inside are still shared with the
        // entity.
        List<AdjustTeacher> teachers = new ArrayList<>();
        if (!ListUtils.isEmpty(this.teachers)) {
            teachers.addAll(this.teachers);
        }
        if (!ListUtils.isEmpty(tourTeachers)) {
            for (AdjustTeacher tutorTeacher : tourTeachers) {
                // The tutor flag is written onto the stored objects themselves, so it stays on
                // tourTeachers after the call, and repeated calls write the same value. With two
                // main teachers and one tour teacher, the result has three entries and only the
                // last is flagged "1".
                tutorTeacher.setIsTutor("1");
                teachers.add(tutorTeacher);
            }
        }
        return teachers;
    }

    @Override
    public String toString() {
        // Prints the fields from registId through class_over. It leaves out tagName, tagId,
        // cst_class_time, startDate, endDate, is_end and both teacher lists.
        return "TransferClassEntity{" +
                "registId='" + registId + '\'' +
                ", classId='" + classId + '\'' +
                ", className='" + className + '\'' +
                ", classDateName='" + classDateName + '\'' +
                ", classTimeName='" + classTimeName + '\'' +
                ", area='" + area + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", tutorName='" + tutorName + '\'' +
                ", classType=" + classType +
                ", courseId='" + courseId + '\'' +
                ", changeClassTime='" + changeClassTime + '\'' +
                ", class_over=" + class_over +
                '}';
    }
}
