/*
 * Holds one page of a student's study classes: total count, page, size, a show status and the
 * classes. Each ClassBean carries schedule, venue, location and teacher details. Fields without
 * annotations bind to JSON keys of the same snake_case names.
 */
package com.elbevio.quadelix.home.coursestudy.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StudyCourseBean implements Serializable {


    private int total_count;
    private int page;
    private String show_status;
    private int size;
    /**
     * class is a Java keyword, so the JSON key class is mapped onto studyClass.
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

    /**
     * Never returns null. A missing list yields a new empty ArrayList that is not stored, so items
     * added to it are lost; call setStudyClass to keep a list.
     */
    public ArrayList<ClassBean> getStudyClass() {
        if (studyClass == null) {
            return new ArrayList<>();
        }
        return studyClass;
    }

    public void setStudyClass(ArrayList<ClassBean> studyClass) {
        this.studyClass = studyClass;
    }

    public static class ClassBean implements Serializable {
        public String cla_id;
        public String cla_name;
        public String curriculum_id;
        public String cla_course_status;
        public String head_time_show;
        public String head_left_show_type;
        public String head_left_show;
        public String class_type;
        /**
         * This is the only int in ClassBean, so a missing video_state reads as 0.
         */
        public int video_state;

        public String cla_classtime_names;
        public String venue_name;
        public String class_room_name;
        /**
         * Coordinates arrive as strings and are not parsed here.
         */
        public String latitude;
        public String longitude;
        public String subject_ids;
        public String subject_names;

        public String cla_course_channel_status;

        public String cla_course_status_type;

        public String cla_course_id;
        public String cla_course_no;
        public String cla_course_sum;
        public String cla_start_date;
        public String cla_end_date;
        public String cla_course_start_time;
        public String cla_course_end_time;
        public String venue_id;
        public String chapter_id;
        public String tagId;
        public String tagName;


        /**
         * Main teachers and tutor teachers come in two separate lists, and each list is null when
         * its key is absent.
         */
        public ArrayList<TeachersBean> teachers;
        public ArrayList<ToturTeacher> tutor_teachers;

        public static class ToturTeacher implements Serializable {
            public String tutor_id;
            public String tutor_name;
            public String picture_url;
        }


        public static class TeachersBean implements Serializable {
            public String teacher_id;
            public String teacher_name;
            public String picture_url;
            /**
             * Starts as true. Gson can run the class's implicit no-argument constructor, so the
             * initializer holds when the JSON has no isMainTeacher key.
             */
            public boolean isMainTeacher = true;
        }
    }
}
