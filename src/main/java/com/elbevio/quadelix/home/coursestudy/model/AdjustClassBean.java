/*
 * Holds one schedule or class-adjustment record as parsed from JSON, with most fields kept as
 * plain public strings. The same type also serves as a page wrapper: its rows and list fields hold
 * nested records of the same type. getTeachers builds one combined teacher list from the two
 * teacher arrays parsed under the teacherList and tourList keys.
 */
package com.elbevio.quadelix.home.coursestudy.model;

import com.google.gson.annotations.SerializedName;
import com.garrora.xes.app.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class AdjustClassBean {
    public String date;
    public String day;
    public String week;
    public String lesson_id;
    public String regist_id;
    public String zStuId;
    public String class_id;
    public String teacher_name;
    public String num;
    public String head;
    public String school_name;
    public String class_name;
    public String tips;
    public String curriculumId;
    public String cDate;
    public String grade;
    public String teacher;
    public String teacherId;
    public String teacher_id;
    public String instructor_name;
    public String courseId;
    public String tour_name;
    public String classIds;
    public String tagId;

    @SerializedName("teacherList")
    private List<AdjustTeacher> teachers;

    @SerializedName("tourList")
    private List<AdjustTeacher> tourTeachers;

    /**
     * Returns a fresh list each call, with main teachers first and then tour teachers. Each tour
     * teacher is flagged with setIsTutor("1") on the stored object itself, not on a copy. For
     * example teacherList [A, B] and tourList [C] give [A, B, C] with C marked as tutor. When
     * ListUtils reports both lists empty, the result is an empty list rather than null.
     */
    public List<AdjustTeacher> getTeachers() {
        List<AdjustTeacher> teacherList = new ArrayList<>();
        if (!ListUtils.isEmpty(teachers)) {
            teacherList.addAll(teachers);
        }
        if (!ListUtils.isEmpty(tourTeachers)) {
            for (int i = 0; i < tourTeachers.size(); i++) {
                AdjustTeacher teacher = tourTeachers.get(i);
                teacher.setIsTutor("1");
                teacherList.add(teacher);
            }
        }
        return teacherList;
    }

    public String class_time;
    public String day_time;
    public String can_tune;
    public String class_type;
    public String tutorId;
    public String area;
    public String venueId;
    public String change_course_id;
    public String change_class_time;
    public String class_date;
    public String school_id;
    public String type;
    public String serviceCenterId;
    public String tagName;
    public String timeTypeId;

    public String class_status;

    /**
     * These nested records have the same type, and either list may be null when the JSON omits it.
     */
    public List<AdjustClassBean> rows;
    public List<AdjustClassBean> list;
    public String  address;
    public boolean class_over;
    //是否结束
    public boolean isEnd = false;
    public String class_type_number;
    public String classLevelDegree;
    public String classType;
    public String curriculumIds;
    public String tutor_name;

    public AdjustClassBean() {

    }

    public AdjustClassBean(boolean end) { this.isEnd = end; }


}
