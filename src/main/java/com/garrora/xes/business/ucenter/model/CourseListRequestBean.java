/*
 * Carries the filters and paging for a course list request. Each field sits beside a getter and
 * setter. A request starts either from a subject and grade pair or as a copy of another request.
 * The copy constructor reads the source through its getters, and the getters return the fields
 * themselves, so after a copy both beans point at the same List objects. A change made inside one
 * of those lists shows up in both requests.
 */
package com.garrora.xes.business.ucenter.model;

import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeConditionRequestBean;

import java.io.Serializable;
import java.util.List;

public class CourseListRequestBean extends CommonRequestParam implements Serializable {
    /**
     * Public field with no accessor. The copy constructor does not copy it, so a copied request
     * starts with it null.
     */
    public String quest_source;

    private String icon_type;
    /**
     * 科目ID
     */
    private String subject_id;

    /**
     * 科目名称
     */
    private String subject_name;
    /**
     * 年级ID
     */
    private String grade_id;
    /**
     * 年级名称
     */
    private String grade_name;
    /**
     * 教研id
     */
    private String group_id;

    //	区域班
    private String area_code;
    //	本地区域班
    private String local_area_code;
    /**
     * 季節/學期筛选条件
     */
    private List<String> terms;
    /**
     * 等级筛选个条件
     */
    private List<String> level_degree;

    /**
     * Time filter conditions, held as structured TimeConditionRequestBean objects rather than
     * plain strings.
     */
    private List<TimeConditionRequestBean> times;
    /**
     * 教研地点
     */
    private List<String> locations;
    /**
     * Class_tag_info 的Name
     */
    private List<String> class_type;
    /**
     * 标签id
     */
    private List<String> tags;

    /**
     * 授课老师id
     */
    private List<String> teachers;
    /**
     * 辅导老师id
     */
    private List<String> tutor_teachers;

    /**
     * Page size and page number are plain ints, so each stays 0 until a setter or the copy
     * constructor assigns it.
     */
    private int page_size;
    private int page;

    /**
     * 搜索时的活动ID
     */
    private String activityId;

    /**
     * Integer operation type and scene string. Both are carried over by the copy constructor.
     */
    private int operation_type;
    private String scene;

    /**
     * Sets only the subject and grade ids. Every other String or List field stays null and the
     * ints stay 0.
     */
    public CourseListRequestBean(String subjectId, String gradeId) {
        this.subject_id = subjectId;
        this.grade_id = gradeId;
    }


    /**
     * Copies the other request field by field through its getters. If the source is null, the
     * method returns early and leaves every field at its default.
     */
    public CourseListRequestBean(CourseListRequestBean bean) {
        if (bean == null) return;
        icon_type = bean.getIcon_type();
        /**
         * 科目ID
         */
        subject_id = bean.getSubject_id();

        /**
         * 科目名称
         */
        subject_name = bean.getSubject_name();
        /**
         * 年级ID
         */
        grade_id = bean.getGrade_id();
        /**
         * 年级名称
         */
        grade_name = bean.getGrade_name();
        /**
         * 教研id
         */
        group_id = bean.getGroup_id();
        // The two area codes are copied separately because each one has its own getter and setter.
        area_code = bean.getArea_code();
        local_area_code = bean.getLocal_area_code();
        /**
         * 季節/學期筛选条件
         */
        terms = bean.getTerms();
        /**
         * 等级筛选个条件
         */
        level_degree = bean.getLevel_degree();
        // Shares the same times list object with the source rather than building a new list.
        times = bean.getTimes();
        /**
         * 教研地点
         */
        locations = bean.getVenue_ids();
        /**
         * Class_tag_info 的Name
         */
        class_type = bean.getClass_type();
        /**
         * 标签id
         */
        tags = bean.getTags();

        /**
         * 授课老师id
         */
        teachers = bean.getTeachers();
        /**
         * 辅导老师id
         */
        tutor_teachers = bean.getTutor_teachers();

        // Page and page size are copied, so the copy asks for the same page of results unless it
        // is changed afterwards.
        page_size = bean.getPage_size();
        page = bean.getPage();

        activityId = bean.getActivityId();
        operation_type = bean.getOperation_type();
        scene = bean.getScene();
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(String grade_id) {
        this.grade_id = grade_id;
    }

    public List<String> getTerms() {
        return terms;
    }

    public void setTerms(List<String> terms) {
        this.terms = terms;
    }

    public List<String> getLevel_degree() {
        return level_degree;
    }

    public void setLevel_degree(List<String> level_degree) {
        this.level_degree = level_degree;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getLocal_area_code() {
        return local_area_code;
    }

    public void setLocal_area_code(String local_area_code) {
        this.local_area_code = local_area_code;
    }

    public String getIcon_type() {
        return icon_type;
    }

    public void setIcon_type(String icon_type) {
        this.icon_type = icon_type;
    }

    public List<String> getClass_type() {
        return class_type;
    }

    public void setClass_type(List<String> class_type) {
        this.class_type = class_type;
    }


    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }


    /**
     * Exposes the locations field under the name Venue_ids. The copy constructor reads locations
     * through this getter.
     */
    public List<String> getVenue_ids() {
        return locations;
    }

    /**
     * Writes the locations field. No accessor is named after locations itself.
     */
    public void setVenue_ids(List<String> locations) {
        this.locations = locations;
    }


    public List<TimeConditionRequestBean> getTimes() {
        return times;
    }

    public void setTimes(List<TimeConditionRequestBean> times) {
        this.times = times;
    }


    public List<String> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<String> teachers) {
        this.teachers = teachers;
    }


    public List<String> getTutor_teachers() {
        return tutor_teachers;
    }

    public void setTutor_teachers(List<String> tutor_teachers) {
        this.tutor_teachers = tutor_teachers;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getOperation_type() {
        return operation_type;
    }

    public void setOperation_type(int operation_type) {
        this.operation_type = operation_type;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
