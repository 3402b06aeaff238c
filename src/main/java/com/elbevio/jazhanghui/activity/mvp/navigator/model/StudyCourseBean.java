/*
 * Models one page of a study class listing: total count, page number, page size, a show status
 * string and the list of classes. Each class carries its dates, subjects, place, coordinates,
 * current lesson and teachers. Gson fills the fields from JSON, and getStudyClass never returns
 * null to callers.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StudyCourseBean implements Serializable {

    private int total_count;
    private int page;
    private String show_status;
    private int size;
    /**
     * Maps the JSON key "class" onto this field, since class is a reserved word in Java and cannot
     * be a field name.
     */
    @SerializedName("class")
    private ArrayList<ClassBean> studyClass;

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getShow_status() {
        return show_status;
    }

    public void setShow_status(String show_status) {
        this.show_status = show_status;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public ArrayList<ClassBean> getStudyClass() {
        // When the list is absent, this returns a fresh empty list that is not stored. Items added
        // to that result are lost, and the next call returns another new list.
        return studyClass == null ? new ArrayList<ClassBean>() : studyClass;
    }

    public void setStudyClass(ArrayList<ClassBean> studyClass) {
        this.studyClass = studyClass;
    }

    /**
     * Holds one class. Most values, including dates, times and coordinates, are kept as strings,
     * so callers parse them themselves.
     */
    public static class ClassBean implements Serializable {
        public String cla_id;
        public String cla_name;
        public String cla_start_date;
        public String cla_end_date;
        public String subject_ids;
        public String subject_names;
        public String head_left_show;
        public String head_left_show_type;
        public String tagId;
        public String tagName;
        public String head_time_show;
        public String class_type;
        public String curriculum_id;
        public String class_address_detail;
        public String class_room_name;
        public String cla_classtime_names;
        public String venue_id;
        public String venue_name;
        public String longitude;
        public String latitude;
        public String cla_course_start_time;
        public String cla_course_end_time;
        public ArrayList<TeachersBean> teachers;
        public String cla_course_status_type;
        public String cla_course_id;
        public String chapter_id;
        public int video_state;
        public String cla_course_no;
        public String cla_course_sum;
        public String cla_course_status;
        public String cla_course_channel_status;
        public ArrayList<ToturTeacher> tutor_teachers;

        public static class ToturTeacher implements Serializable{
            public String tutor_id;
            public String tutor_name;
            public String picture_url;
        }

        public static class TeachersBean implements Serializable {
            public String teacher_id;
            public String teacher_name;
            /**
             * Starts true when an instance is made through the default constructor, so an entry
             * stays marked as a main teacher unless the source sets it to false.
             */
            public boolean isMainTeacher = true;
            public String picture_url;
        }
    }


}
