/*
 * Carries a result object made of plain fields with getter and setter pairs, and inherits whatever
 * SecondClassRoomModel declares. Its only logic is needZhuanban, which reads the int code and
 * returns true when it equals 5. Besides the code, msg and info trio, it holds the original
 * class's pay status and ids, a block of cla_ class details, teacher and tutor lists built from
 * two static Serializable nested beans, course-diagnose fields and tag fields. Nothing validates
 * or converts values, and every field stays null or 0 until set. No call order is required, so
 * setters may run in any order.
 */
package com.garrora.xes.app.common.ktx.mvp.register.model;

import java.io.Serializable;
import java.util.List;

/**
 * 转班返回的内容
 */
public class ClassinfoZhuanbanBean extends SecondClassRoomModel{

    /**
     * Public and also exposed through getCode and setCode, so writes through either path are seen
     * by needZhuanban. It defaults to 0, which makes needZhuanban false on a fresh object.
     */
    public int code;
    /**
     * Declared as an int, so getMsg returns 0 when never set, and nothing here turns it into text.
     */
    public int msg;
    public String info;
    /**
     * These private fields sit beside the public trio and are reached only through their accessors
     * below. mkey and bizType are free-form strings with no checks.
     */
    private String mkey;
    private String bizType;
    /**
     * Stored as an int defaulting to 0, so an unset value reads the same as an explicit 0. Compare
     * reg_ispay, which is a String.
     */
    private int origin_class_pay_status;
    private String origin_class_id;
    private String origin_register_id;

    /**
     * Exact comparison with 5: code 5 returns true, while 0 (never set), 4 or 6 return false. No
     * other field is consulted, so diagnose_code and msg have no effect on the answer.
     */
    public boolean needZhuanban() {
        return  code == 5;
    }

    public int getCode() {
        return code;
    }

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Changing code here immediately changes what needZhuanban returns, since that method reads
     * the field on each call and caches nothing.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMkey() {
        return mkey;
    }

    public void setMkey(String mkey) {
        this.mkey = mkey;
    }

    /**
     * Declared between methods. Its position does not matter because none of these fields has an
     * initializer that depends on another.
     */
    private String classTimeDisplay;

    public String getClassTimeDisplay() {
        return classTimeDisplay;
    }

    public void setClassTimeDisplay(String classTimeDisplay) {
        this.classTimeDisplay = classTimeDisplay;
    }

    /**
     * classCount and passedCount both default to 0, and nothing keeps passedCount at or below
     * classCount. Each setter accepts any int, including negatives.
     */
    private int classCount;

    public int getClassCount() {
        return classCount;
    }

    public void setClassCount(int classCount) {
        this.classCount = classCount;
    }

    private int passedCount;

    public int getPassedCount() {
        return passedCount;
    }

    public void setPassedCount(int passedCount) {
        this.passedCount = passedCount;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    private String capacityLabel;

    public String getCapacityLabel() {
        return capacityLabel;
    }

    public void setCapacityLabel(String capacityLabel) {
        this.capacityLabel = capacityLabel;
    }
    /**
     * Its getter follows directly, but its setter appears further down, after the origin_
     * accessors.
     */
    private String levelDegree;

    public String getLevelDegree() {
        return levelDegree;
    }

    public int getOrigin_class_pay_status() {
        return origin_class_pay_status;
    }

    public void setOrigin_class_pay_status(int origin_class_pay_status) {
        this.origin_class_pay_status = origin_class_pay_status;
    }

    public String getOrigin_class_id() {
        return origin_class_id;
    }

    public void setOrigin_class_id(String origin_class_id) {
        this.origin_class_id = origin_class_id;
    }

    public String getOrigin_register_id() {
        return origin_register_id;
    }

    public void setOrigin_register_id(String origin_register_id) {
        this.origin_register_id = origin_register_id;
    }

    public void setLevelDegree(String levelDegree) {
        this.levelDegree = levelDegree;
    }

    /**
     * Both lists start null, and the setters store the caller's list reference. The getters return
     * that same reference, so a caller that adds to the returned list changes this bean's list.
     * Callers must null-check before iterating.
     */
    private List<TeaTeacherListBean> tea_teacher_list;
    private List<TeaTutorListBean> tea_tutor_list;

    public List<TeaTeacherListBean> getTea_teacher_list() {
        return tea_teacher_list;
    }

    public void setTea_teacher_list(List<TeaTeacherListBean> tea_teacher_list) {
        this.tea_teacher_list = tea_teacher_list;
    }

    public List<TeaTutorListBean> getTea_tutor_list() {
        return tea_tutor_list;
    }

    public void setTea_tutor_list(List<TeaTutorListBean> tea_tutor_list) {
        this.tea_tutor_list = tea_tutor_list;
    }


    /**
     * Static, so instances can be created without an outer ClassinfoZhuanbanBean, and Serializable
     * on its own account. All five fields are strings, including tutor_sex.
     */
    public static class TeaTutorListBean implements Serializable {
        private String tutor_id;
        private String tutor_sysName;
        private String tutorTypeName;
        private String tutor_imgUrl;
        private String tutor_sex;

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

        public String getTutorTypeName() {
            return tutorTypeName;
        }

        public void setTutorTypeName(String tutorTypeName) {
            this.tutorTypeName = tutorTypeName;
        }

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
    }

    /**
     * Mirrors the tutor bean, except that tea_sex is typed Object. Any value type can be stored,
     * so readers must check its runtime type before casting.
     */
    public static class TeaTeacherListBean implements Serializable {
        private String tea_id;
        private String tea_teacher_name;
        private String teacherTypeName;
        private String tea_picture_url;
        private Object tea_sex;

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

        public String getTeacherTypeName() {
            return teacherTypeName;
        }

        public void setTeacherTypeName(String teacherTypeName) {
            this.teacherTypeName = teacherTypeName;
        }

        public String getTea_picture_url() {
            return tea_picture_url;
        }

        public void setTea_picture_url(String tea_picture_url) {
            this.tea_picture_url = tea_picture_url;
        }

        /**
         * Returns the stored Object unchanged. A caller expecting a String must not cast blindly,
         * since setTea_sex accepts anything.
         */
        public Object getTea_sex() {
            return tea_sex;
        }

        public void setTea_sex(Object tea_sex) {
            this.tea_sex = tea_sex;
        }
    }

    /**
     * Every cla_ field is a String, even those named for prices, counts, years or dates, and no
     * accessor parses them or checks their format. Any parsing is left to whoever reads them.
     */
    private String cla_id;
    private String cla_name;
    private String cla_gt_id;
    private String cla_gt_name;
    private String cla_year;
    private String cla_term_id;
    private String cla_term_name;
    private String cla_grade_id;
    private String cla_grade_name;
    /**
     * Plural names such as cla_subject_ids and cla_teacher_ids still hold one String each, and
     * nothing here splits them into separate values.
     */
    private String cla_subject_ids;
    private String cla_subject_names;
    private String cla_servicecenter_id;
    private String cla_servicecenter_name;
    private String cla_classroom_id;
    private String cla_classroom_name;
    private String cla_area_id;
    private String cla_area_name;
    private String cla_price;
    private String cla_classtime_names;
    private String cla_start_date;
    private String cla_end_date;
    private String cla_max_persons;
    private String cla_teacher_names;

    /**
     * domain, tea_picture_domain and tea_picture_url are stored separately and never joined inside
     * this class, so any combined value must be built by the reader.
     */
    private String domain;
    private String tea_picture_domain;
    /**
     * These three share names with fields of TeaTeacherListBean but are distinct storage. Setting
     * the outer tea_id does not touch any entry in tea_teacher_list, and the reverse holds too.
     */
    private String tea_picture_url;
    private String tea_teacher_name;
    private String tea_id;

    /**
     * A String, while origin_class_pay_status is an int, so the two cannot be compared directly
     * without conversion.
     */
    private String reg_ispay;

    private String cla_tutor_id;
    private String cla_tutor_real_name;
    private String cla_venue_name;
    private String tutor_picture_url;

    private String cla_class_type;
    private String cla_teacher_ids;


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

    public String getCla_max_persons() {
        return cla_max_persons;
    }

    public void setCla_max_persons(String cla_max_persons) {
        this.cla_max_persons = cla_max_persons;
    }

    public String getCla_teacher_names() {
        return cla_teacher_names;
    }

    public void setCla_teacher_names(String cla_teacher_names) {
        this.cla_teacher_names = cla_teacher_names;
    }

    public String getReg_ispay() {
        return reg_ispay;
    }

    public void setReg_ispay(String reg_ispay) {
        this.reg_ispay = reg_ispay;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getTea_picture_domain() {
        return tea_picture_domain;
    }

    public void setTea_picture_domain(String tea_picture_domain) {
        this.tea_picture_domain = tea_picture_domain;
    }

    public String getTea_picture_url() {
        return tea_picture_url;
    }

    public void setTea_picture_url(String tea_picture_url) {
        this.tea_picture_url = tea_picture_url;
    }

    public String getTea_teacher_name() {
        return tea_teacher_name;
    }

    public void setTea_teacher_name(String tea_teacher_name) {
        this.tea_teacher_name = tea_teacher_name;
    }

    public String getTea_id() {
        return tea_id;
    }

    public void setTea_id(String tea_id) {
        this.tea_id = tea_id;
    }

    /**
     * The backing field is declared after this getter, which is legal because instance fields are
     * visible across the whole class body.
     */
    public String getCla_is_double_teacher_live_class() {
        return cla_is_double_teacher_live_class;
    }

    public void setCla_is_double_teacher_live_class(String cla_is_double_teacher_live_class) {
        this.cla_is_double_teacher_live_class = cla_is_double_teacher_live_class;
    }

    private String cla_is_double_teacher_live_class;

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

    /**
     * Typed Object like tea_sex, so whatever is stored comes back unchanged and must be
     * type-checked before use.
     */
    public Object getCla_course_id() {
        return cla_course_id;
    }

    public void setCla_course_id(Object cla_course_id) {
        this.cla_course_id = cla_course_id;
    }

    private Object cla_course_id;

    /**
     * Kept separate from origin_register_id, so setting one leaves the other unchanged.
     */
    private String reg_id;

    public String getReg_id() {
        return reg_id;
    }

    public void setReg_id(String reg_id) {
        this.reg_id = reg_id;
    }

    private String cla_change_course_info;

    public String getCla_change_course_info() {
        return cla_change_course_info;
    }

    public void setCla_change_course_info(String cla_change_course_info) {
        this.cla_change_course_info = cla_change_course_info;
    }
    //课程诊断信息
    public String diagnose_flag;
    /**
     * These diagnose fields, like the tag fields below, are public with no accessors, so they are
     * read and written directly. diagnose_flag is a String, not a boolean.
     */
    public String diagnose_url;
    public String diagnose_level;
    public String diagnose_content;
    public String diagnose_title;
    /**
     * Independent of the int code above, and needZhuanban ignores it.
     */
    public String diagnose_code;
    public String  diagnose_msg;

    //标签信息
    public String regist_key;
    public String tagId;
    public String tagName;
    /**
     * An int defaulting to 0, while tagId and tagName beside it are strings that stay null until
     * assigned.
     */
    public int type;
}
