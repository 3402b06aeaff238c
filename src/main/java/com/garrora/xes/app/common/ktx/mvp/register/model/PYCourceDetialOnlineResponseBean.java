/*
 * Holds the parsed response for an online course detail: one ClassBean with the class data, a
 * course table list, a list of labelled CourseInfoBean entries, and a MoreDetialInfo block for
 * extra text and images. The top-level fields are reached through accessors, except
 * moreCourseDetail, which callers read and assign directly. ClassBean inherits claBizType and
 * isSecondClassRoom from SecondClassRoomModel, so a class's level can be read from the same object
 * that carries its dates, teachers and quota. None of the accessors copy their values, so a list
 * or bean taken from a getter is the same object this response holds.
 */
package com.garrora.xes.app.common.ktx.mvp.register.model;

import com.garrora.xes.app.common.ktx.entity.BaseBean;
import com.garrora.xes.app.common.utils.ListUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Fields stay null until a setter or deserialization fills them, so each getter can return null
 * and callers must check before use.
 */
public class PYCourceDetialOnlineResponseBean extends BaseBean {

    /**
     * getBase hands out this same ClassBean instance, so edits a caller makes to it are visible
     * through the response.
     */
    private ClassBean base;
    /**
     * The field keeps the snake_case name course_table, and its accessors mirror it as
     * getCourse_table and setCourse_table.
     */
    private List<CourceTableBean> course_table;
    /**
     * The getter returns the stored list itself, so adding or removing entries through it changes
     * this response.
     */
    private List<CourseInfoBean> courseInfo;

    /**
     * 在线版本加了更多详情  【图片】
     */
    public MoreDetialInfo moreCourseDetail;

    public ClassBean getBase() {
        return base;
    }

    public void setBase(ClassBean base) {
        this.base = base;
    }

    public List<CourseInfoBean> getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(List<CourseInfoBean> courseInfo) {
        this.courseInfo = courseInfo;
    }

    public List<CourceTableBean> getCourse_table() {
        return course_table;
    }

    public void setCourse_table(List<CourceTableBean> course_table) {
        this.course_table = course_table;
    }


    /**
     * 具体信息实体
     */
    public static class ClassBean extends SecondClassRoomModel{

        /**
         * Every field in ClassBean is a String except left and class_regist_time_state, which are
         * int, and avastListLocal and times, which are lists.
         */
        private String cla_id;
        private String cla_class_times;
        private String cla_course_id;
        private String cla_grade_id;
        private String name;
        private String teacher_head;
        private String teacher;
        private String teacherId;
        private String tea_picture_domain;
        private String tutor;
        private String tutorId;
        private String turor_head;
        private String picture;
        private String cla_start_date;
        private String cla_end_date;
        private String time;
        private String cla_subject_names;
        private String cla_class_date;
        private String cla_grade_name;
        private String cla_quota_num;
        private String course_regist_count;
        //在线版次数
        private String class_course_num;
        private String cla_term_id;
        private String cla_term_name;
        private String cla_year;
        /**
         * tagId and tagName are public and have no accessors, unlike the private fields around
         * them, so code sets and reads them directly.
         */
        public String tagId;
        public String tagName;
        /**
         * Holds TeacherHeadBean items; the setter stores the given list reference and the getter
         * returns it unchanged.
         */
        private List<TeacherHeadBean> avastListLocal;
        /**
         * As an int, left reads 0 when never set, so an unset value cannot be told apart from a
         * real zero.
         */
        private int left;
        private String price;
        /**
         * 是否可以报名标识 1:正常报名 2:小于开课前一小时报名
         */
        private int class_regist_time_state;

        /**
         * 星期
         */
        private List<String> times;

        public List<TeacherHeadBean> getAvastListLocal() {
            return avastListLocal;
        }

        public void setAvastListLocal(List<TeacherHeadBean> avastListLocal) {
            this.avastListLocal = avastListLocal;
        }

        public int getLeft() {
            return left;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public String getTeacher_head() {
            return teacher_head;
        }

        public void setTeacher_head(String teacher_head) {
            this.teacher_head = teacher_head;
        }

        public String getTea_picture_domain() {
            return tea_picture_domain;
        }

        public void setTea_picture_domain(String tea_picture_domain) {
            this.tea_picture_domain = tea_picture_domain;
        }

        /**
         * The quota and the registration count are both Strings, so comparing them to decide
         * whether places remain needs a parse by the caller.
         */
        public String getCla_quota_num() {
            return cla_quota_num;
        }

        public void setCla_quota_num(String cla_quota_num) {
            this.cla_quota_num = cla_quota_num;
        }

        public String getCourse_regist_count() {
            return course_regist_count;
        }

        public void setCourse_regist_count(String course_regist_count) {
            this.course_regist_count = course_regist_count;
        }

        public String getCla_subject_names() {
            return cla_subject_names;
        }

        public void setCla_subject_names(String cla_subject_names) {
            this.cla_subject_names = cla_subject_names;
        }

        /**
         * Price is kept as a String, so formatting or arithmetic is left to the caller.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTutor() {
            return tutor;
        }

        public void setTutor(String tutor) {
            this.tutor = tutor;
        }

        public String getTuror_head() {
            return turor_head;
        }

        public void setTuror_head(String turor_head) {
            this.turor_head = turor_head;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCla_start_date() {
            return cla_start_date;
        }

        public void setCla_start_date(String cla_start_date) {
            this.cla_start_date = cla_start_date;
        }

        public String getCla_end_date() {
            return cla_end_date;
        }

        public void setCla_end_date(String cla_end_date) {
            this.cla_end_date = cla_end_date;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCla_class_times() {
            return cla_class_times;
        }

        public void setCla_class_times(String cla_class_times) {
            this.cla_class_times = cla_class_times;
        }

        public String getCla_class_date() {
            return cla_class_date;
        }

        public void setCla_class_date(String cla_class_date) {
            this.cla_class_date = cla_class_date;
        }

        public String getCla_grade_id() {
            return cla_grade_id;
        }

        public void setCla_grade_id(String cla_grade_id) {
            this.cla_grade_id = cla_grade_id;
        }

        public String getCla_grade_name() {
            return cla_grade_name;
        }

        public void setCla_grade_name(String cla_grade_name) {
            this.cla_grade_name = cla_grade_name;
        }

        public String getCla_term_id() {
            return cla_term_id;
        }

        public void setCla_term_id(String cla_term_id) {
            this.cla_term_id = cla_term_id;
        }

        public String getCla_term_name() {
            return cla_term_name;
        }

        public void setCla_term_name(String cla_term_name) {
            this.cla_term_name = cla_term_name;
        }

        public String getCla_year() {
            return cla_year;
        }

        public void setCla_year(String cla_year) {
            this.cla_year = cla_year;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public String getTutorId() {
            return tutorId;
        }

        public void setTutorId(String tutorId) {
            this.tutorId = tutorId;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getCla_course_id() {
            return cla_course_id;
        }

        public void setCla_course_id(String cla_course_id) {
            this.cla_course_id = cla_course_id;
        }

        public String getCla_id() {
            return cla_id;
        }

        public void setCla_id(String cla_id) {
            this.cla_id = cla_id;
        }

        /**
         * Returns 0 when the flag was never set, and 0 matches neither of the two documented
         * values.
         */
        public int getClass_regist_time_state() {
            return class_regist_time_state;
        }

        public void setClass_regist_time_state(int class_regist_time_state) {
            this.class_regist_time_state = class_regist_time_state;
        }

        /**
         * The count is kept as a String, so a caller needs to parse it before doing arithmetic.
         */
        public String getClass_course_num() {
            return class_course_num;
        }

        public void setClass_course_num(String class_course_num) {
            this.class_course_num = class_course_num;
        }

        /**
         * The list is returned as stored, or null when never set.
         */
        public List<String> getTimes() {
            return times;
        }

        public void setTimes(List<String> times) {
            this.times = times;
        }
    }

    /**
     * Each entry pairs one label with a list of lines, so a label can carry several values and
     * callers loop over value rather than read a single string.
     */
    public static class CourseInfoBean extends BaseBean {

        /**
         * name : 适用对象：
         * value : ["新手预习准备进入初中阶段的小朋友"]
         */

        private String name;
        private List<String> value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getValue() {
            return value;
        }

        public void setValue(List<String> value) {
            this.value = value;
        }
    }

    /**
     * 更多详情
     */
    public static class MoreDetialInfo implements Serializable{
        /**
         * courseIntro and courseImgDesc are public lists with no accessors, so they are read and
         * assigned directly.
         */
        public List<String> courseIntro;

        public List<String> courseImgDesc;

        /**
         * Returns true only when ListUtils.isEmpty reports both lists empty; a detail with just
         * images or just text counts as non-empty. Since this is an instance method, a null
         * moreCourseDetail must be checked before calling it.
         */
        public boolean isEmpty(){
            return ListUtils.isEmpty(courseImgDesc) && ListUtils.isEmpty(courseIntro);
        }
    }

}
