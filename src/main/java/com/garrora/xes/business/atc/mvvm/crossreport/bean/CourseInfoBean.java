/*
 * Carries one record of class attributes as plain mutable fields: identifiers, names, schedule,
 * location, price, teacher and tutor details, registration status and a set of isCheck values,
 * with every scalar typed String. TeacherItem and TutorItem lists describe several staff entries,
 * and classInfo can hold further CourseInfoBean instances, so one object may form a tree.
 * Accessors read and write fields directly with no validation, defaults or copying. Every field
 * therefore starts null, and callers must handle null and parse any numeric text themselves.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.bean;

import java.util.List;

public class CourseInfoBean {

    /**
     * Scalar attributes are kept as String even where names suggest numbers or dates, so any
     * arithmetic, ordering or date handling needs parsing by the caller; as text, "10" sorts
     * before "9".
     */
    private String   id;
    private String   cla_id;
    private String   cla_name;
    private String   cla_gt_id;
    private String   cla_gt_name;
    private String   cla_year;
    private String   cla_term_id;
    private String   cla_term_name;
    private String   cla_grade_id;
    private String   cla_grade_name;
    /**
     * Plural names such as cla_subject_ids still hold a single String; this class never splits it,
     * so any separator format is left to callers.
     */
    private String   cla_subject_ids;
    private String   cla_subject_names;
    private String   cla_servicecenter_id;
    private String   cla_servicecenter_name;
    private String   cla_classroom_id;
    private String   cla_classroom_name;
    private String   cla_area_id;
    private String   cla_area_name;
    private String   cla_price;
    private String   cla_classtime_names;
    private String   cla_start_date;
    private String   cla_end_date;
    private String   domain;
    private String   tea_picture_url;
    private String   tea_id;
    private String   tea_teacher_name;
    /**
     * Teacher entries use the inner TeacherItem type; the list starts null, not empty, until set.
     */
    private List<TeacherItem> tea_teacher_list;
    /**
     * Tutor entries use TutorItem, whose fields are separate from class-level tutor fields such as
     * cla_tutor_id, so the two can hold different values.
     */
    private List<TutorItem> tea_tutor_list;
    private String sortNum;
    private String cla_surplus_persons;
    private String regist_status;
    private String cla_quota_num;
    private String attentionNum;
    private String attentionState;
    private String cla_max_persons;
    /**
     * A list of the same type, so one bean can contain others and a walk over classInfo must
     * recurse; the setter stores whatever list it gets, including null.
     */
    private List<CourseInfoBean> classInfo;
    private String reg_ispay;
    /**
     * This class never combines it with domain or tea_picture_url; any joining happens in callers.
     */
    private String                tea_picture_domain;
    private String reg_id;
    private String mkey;// 校验key
    private String code;
    private String regWay;
    /**
     * Held as one String alongside cla_id; the class does not relate the two or split this one.
     */
    private String                claIds;
    private String                cla_is_double_teacher_live_class;
    private String                cla_tutor_id;
    private String                tutor_picture_url;
    private String                cla_tutor_real_name;
    private String                cla_venue_name;
    private String                cla_course_id;
    private String                cla_teacher_ids;
    /**
     * Public, yet also exposed through getCla_class_type and setCla_class_type, so direct field
     * writes and setter calls change the same value.
     */
    public String                 cla_class_type;
    /**
     * The six isCheck fields are plain Strings with no default, so a caller testing them sees null
     * when unset rather than a false value.
     */
    private String                isCheckLeftCount;
    private String                isCheckGrade;
    private String                isCheckOver;
    private String                isCheckDegree;
    private String                isCheckRegistTime;
    private String                isCheckLevel;


    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<TutorItem> getTea_tutor_list() {
        return tea_tutor_list;
    }

    /**
     * Keeps the caller's list by reference, without copying or a null check.
     */
    public void setTea_tutor_list(List<TutorItem> tea_tutor_list) {
        this.tea_tutor_list = tea_tutor_list;
    }

    public List<CourseInfoBean> getClassInfo() {
        return classInfo;
    }

    /**
     * Replaces the whole nested list; earlier nested beans are dropped from this bean, not merged.
     */
    public void setClassInfo(List<CourseInfoBean> classInfo) {
        this.classInfo = classInfo;
    }

    /**
     * Each private field has a getter and setter of this form that reads or writes it directly,
     * with no trimming, defaults or validation.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCla_id() {
        return cla_id;
    }

    public void setCla_id(String cla_id) {
        this.cla_id = cla_id;
    }

    public String getCla_name() {
        return cla_name;
    }

    public void setCla_name(String cla_name) {
        this.cla_name = cla_name;
    }

    public String getCla_gt_id() {
        return cla_gt_id;
    }

    public void setCla_gt_id(String cla_gt_id) {
        this.cla_gt_id = cla_gt_id;
    }

    public String getCla_gt_name() {
        return cla_gt_name;
    }

    public void setCla_gt_name(String cla_gt_name) {
        this.cla_gt_name = cla_gt_name;
    }

    public String getCla_year() {
        return cla_year;
    }

    public void setCla_year(String cla_year) {
        this.cla_year = cla_year;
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

    public String getCla_subject_ids() {
        return cla_subject_ids;
    }

    public void setCla_subject_ids(String cla_subject_ids) {
        this.cla_subject_ids = cla_subject_ids;
    }

    public String getCla_subject_names() {
        return cla_subject_names;
    }

    public void setCla_subject_names(String cla_subject_names) {
        this.cla_subject_names = cla_subject_names;
    }

    public String getCla_servicecenter_id() {
        return cla_servicecenter_id;
    }

    public void setCla_servicecenter_id(String cla_servicecenter_id) {
        this.cla_servicecenter_id = cla_servicecenter_id;
    }

    public String getCla_servicecenter_name() {
        return cla_servicecenter_name;
    }

    public void setCla_servicecenter_name(String cla_servicecenter_name) {
        this.cla_servicecenter_name = cla_servicecenter_name;
    }

    public String getCla_classroom_id() {
        return cla_classroom_id;
    }

    public void setCla_classroom_id(String cla_classroom_id) {
        this.cla_classroom_id = cla_classroom_id;
    }

    public String getCla_classroom_name() {
        return cla_classroom_name;
    }

    public void setCla_classroom_name(String cla_classroom_name) {
        this.cla_classroom_name = cla_classroom_name;
    }

    public String getCla_area_id() {
        return cla_area_id;
    }

    public void setCla_area_id(String cla_area_id) {
        this.cla_area_id = cla_area_id;
    }

    public String getCla_area_name() {
        return cla_area_name;
    }

    public void setCla_area_name(String cla_area_name) {
        this.cla_area_name = cla_area_name;
    }

    /**
     * Returns the price as stored text; callers must parse it, and get null if it was never set.
     */
    public String getCla_price() {
        return cla_price;
    }

    public void setCla_price(String cla_price) {
        this.cla_price = cla_price;
    }

    public String getCla_classtime_names() {
        return cla_classtime_names;
    }

    public void setCla_classtime_names(String cla_classtime_names) {
        this.cla_classtime_names = cla_classtime_names;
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

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getTea_picture_url() {
        return tea_picture_url;
    }

    public void setTea_picture_url(String tea_picture_url) {
        this.tea_picture_url = tea_picture_url;
    }

    public String getTea_id() {
        return tea_id;
    }

    public void setTea_id(String tea_id) {
        this.tea_id = tea_id;
    }

    public String getTea_teacher_name() {
        return tea_teacher_name;
    }

    public void setTea_teacher_name(String tea_teacher_name) {
        this.tea_teacher_name = tea_teacher_name;
    }

    /**
     * sortNum is a String, so sorting by it as text puts "10" before "2"; parse it first for
     * numeric order.
     */
    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public String getCla_surplus_persons() {
        return cla_surplus_persons;
    }

    public void setCla_surplus_persons(String cla_surplus_persons) {
        this.cla_surplus_persons = cla_surplus_persons;
    }

    /**
     * Returns the raw status text; this class defines no status constants, so meanings live with
     * callers.
     */
    public String getRegist_status() {
        return regist_status;
    }

    public void setRegist_status(String regist_status) {
        this.regist_status = regist_status;
    }

    public String getCla_quota_num() {
        return cla_quota_num;
    }

    public void setCla_quota_num(String cla_quota_num) {
        this.cla_quota_num = cla_quota_num;
    }

    public String getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(String attentionNum) {
        this.attentionNum = attentionNum;
    }

    public String getAttentionState() {
        return attentionState;
    }

    public void setAttentionState(String attentionState) {
        this.attentionState = attentionState;
    }

    public String getCla_max_persons() {
        return cla_max_persons;
    }

    public void setCla_max_persons(String cla_max_persons) {
        this.cla_max_persons = cla_max_persons;
    }

    public String getReg_ispay() {
        return reg_ispay;
    }

    public void setReg_ispay(String reg_ispay) {
        this.reg_ispay = reg_ispay;
    }

    public String getTea_picture_domain() {
        return tea_picture_domain;
    }

    public void setTea_picture_domain(String tea_picture_domain) {
        this.tea_picture_domain = tea_picture_domain;
    }

    /**
     * Returns the flag as raw text; the class never interprets its value, so callers decide what
     * counts as true.
     */
    public String getCla_is_double_teacher_live_class() {
        return cla_is_double_teacher_live_class;
    }

    public void setCla_is_double_teacher_live_class(String cla_is_double_teacher_live_class) {
        this.cla_is_double_teacher_live_class = cla_is_double_teacher_live_class;
    }

    /**
     * Returns the class-level tutor id, independent of any tutor_id inside tea_tutor_list entries.
     */
    public String getCla_tutor_id() {
        return cla_tutor_id;
    }

    public void setCla_tutor_id(String cla_tutor_id) {
        this.cla_tutor_id = cla_tutor_id;
    }

    public String getCla_tutor_real_name() {
        return cla_tutor_real_name;
    }

    public void setCla_tutor_real_name(String cla_tutor_real_name) {
        this.cla_tutor_real_name = cla_tutor_real_name;
    }

    public String getCla_venue_name() {
        return cla_venue_name;
    }

    public void setCla_venue_name(String cla_venue_name) {
        this.cla_venue_name = cla_venue_name;
    }

    public String getTutor_picture_url() {
        return tutor_picture_url;
    }

    public void setTutor_picture_url(String tutor_picture_url) {
        this.tutor_picture_url = tutor_picture_url;
    }

    public String getCla_class_type() {
        return cla_class_type;
    }

    public void setCla_class_type(String cla_class_type) {
        this.cla_class_type = cla_class_type;
    }


    public String getCla_teacher_ids() {
        return cla_teacher_ids;
    }

    public void setCla_teacher_ids(String cla_teacher_ids) {
        this.cla_teacher_ids = cla_teacher_ids;
    }

    public String getCla_course_id() {
        return cla_course_id;
    }

    public void setCla_course_id(String cla_course_id) {
        this.cla_course_id = cla_course_id;
    }

    public String getReg_id() {
        return reg_id;
    }

    public void setReg_id(String reg_id) {
        this.reg_id = reg_id;
    }

    /**
     * As a non-static inner class, each TeacherItem holds a reference to an enclosing
     * CourseInfoBean, so it can only be created through an existing instance, as in outer.new
     * TeacherItem().
     */
    public class TeacherItem {

        /**
         * Reads this item's own tea_id, which shadows the outer bean's field of the same name; the
         * two values are independent.
         */
        public String getTea_id() {
            return tea_id;
        }

        public void setTea_id(String tea_id) {
            this.tea_id = tea_id;
        }

        public String getTea_teacher_name() {
            return tea_teacher_name;
        }

        public void setTea_teacher_name(String tea_teacher_name) {
            this.tea_teacher_name = tea_teacher_name;
        }

        public String getTea_picture_url() {
            return tea_picture_url;
        }

        public void setTea_picture_url(String tea_picture_url) {
            this.tea_picture_url = tea_picture_url;
        }

        public String getTea_sex() {
            return tea_sex;
        }

        public void setTea_sex(String tea_sex) {
            this.tea_sex = tea_sex;
        }

        /**
         * These four fields reuse outer names such as tea_id and tea_picture_url but hold separate
         * values per list entry.
         */
        private String tea_id ;

        private String tea_teacher_name ;

        private String tea_picture_url;

        private String tea_sex;

    }
    /**
     * Also a non-static inner class, so each TutorItem carries a reference to its enclosing bean;
     * unlike TeacherItem, its field names match no outer field.
     */
    public class TutorItem {

        public String getTutor_id() {
            return tutor_id;
        }

        public void setTutor_id(String tutor_id) {
            this.tutor_id = tutor_id;
        }

        public String getTutor_sysName() {
            return tutor_sysName;
        }

        public void setTutor_sysName(String tutor_sysName) {
            this.tutor_sysName = tutor_sysName;
        }

        /**
         * Returns the per-tutor image text, which is separate from the outer tutor_picture_url.
         */
        public String getTutor_imgUrl() {
            return tutor_imgUrl;
        }

        public void setTutor_imgUrl(String tutor_imgUrl) {
            this.tutor_imgUrl = tutor_imgUrl;
        }

        public String getTutor_sex() {
            return tutor_sex;
        }

        public void setTutor_sex(String tutor_sex) {
            this.tutor_sex = tutor_sex;
        }

        private String tutor_id ;

        private String tutor_sysName ;

        private String tutor_imgUrl;

        private String tutor_sex;

    }
    public String getClaIds() {
        return claIds;
    }

    public void setClaIds(String claIds) {
        this.claIds = claIds;
    }

    public String getRegWay() {
        return regWay;
    }

    public void setRegWay(String regWay) {
        this.regWay = regWay;
    }

    /**
     * Same reference behaviour as the tutor list accessors: the list is shared, not copied, and
     * null until set.
     */
    public List<TeacherItem> getTea_teacher_list() {
        return tea_teacher_list;
    }

    public void setTea_teacher_list(List<TeacherItem> tea_teacher_list) {
        this.tea_teacher_list = tea_teacher_list;
    }
    /**
     * Returns the stored text unchanged; there is no boolean conversion, so callers compare the
     * string themselves.
     */
    public String getIsCheckLeftCount() {
        return isCheckLeftCount;
    }

    public void setIsCheckLeftCount(String isCheckLeftCount) {
        this.isCheckLeftCount = isCheckLeftCount;
    }

    public String getIsCheckGrade() {
        return isCheckGrade;
    }

    public void setIsCheckGrade(String isCheckGrade) {
        this.isCheckGrade = isCheckGrade;
    }

    public String getIsCheckOver() {
        return isCheckOver;
    }

    public void setIsCheckOver(String isCheckOver) {
        this.isCheckOver = isCheckOver;
    }

    public String getIsCheckDegree() {
        return isCheckDegree;
    }

    public void setIsCheckDegree(String isCheckDegree) {
        this.isCheckDegree = isCheckDegree;
    }
    public String getIsCheckRegistTime() {
        return isCheckRegistTime;
    }

    public void setIsCheckRegistTime(String isCheckRegistTime) {
        this.isCheckRegistTime = isCheckRegistTime;
    }

    public String getIsCheckLevel() {
        return isCheckLevel;
    }

    public void setIsCheckLevel(String isCheckLevel) {
        this.isCheckLevel = isCheckLevel;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns mkey exactly as set; this class neither computes nor verifies it.
     */
    public String getMkey() {
        return mkey;
    }

    public void setMkey(String mkey) {
        this.mkey = mkey;
    }

    /**
     * These public fields have no accessors and are read and written directly; cla_tutor_name is a
     * separate field from cla_tutor_real_name, which has accessors.
     */
    public String tagId;
    public String teacherTypeName;
    public String tutorTypeName;
    public String cst_class_time;
    public String cla_tutor_name;
    public String classCapacityLabelName;
    public String tagName;
}
