/*
 * Holds one class record as plain data: dozens of text fields grouped by prefix, a few numeric
 * fields, and nested lists of stage and session beans. Private fields are read and written only
 * through getter and setter pairs, which store and return the given references without copying
 * them. Public fields are read and assigned directly. ClaStageMsgBean groups one stage's schedule
 * and price with its list of ClaDetailMsgBean sessions, and each session can build a
 * CourceTableBean through convertTocourceTable. Every type declared here implements Serializable,
 * so Java serialization of the whole bean also needs every object held in its fields to be
 * serializable, or it fails with NotSerializableException.
 */
package com.garrora.xes.app.common.ktx.mvp.register.model;

import java.io.Serializable;
import java.util.List;

/**
 * 线下班/实体课实体类
 */
public class PYCourceDetialFaceResponseBean extends PYMixClassBean implements Serializable {
    /**
     * Public and read directly, with no getter or setter, so it stays null unless some code
     * assigns it.
     */
    public List<FeatureBean> special_data;
    private String cla_classtime_names;
    private String cla_end_date;
    private String cla_classdate_name;
    /**
     * Kept as a String like the other number-like fields here, so a caller needing arithmetic must
     * parse it and handle null or non-numeric text itself.
     */
    private String cla_price;
    private String cla_max_persons;
    private String cla_start_date;
    private String cla_venue_name;
    private String cla_class_type;
    /**
     * All ids sit in one String and this class never splits them, so any separator handling is
     * left to callers; cla_subject_ids works the same way.
     */
    private String cla_teacher_ids;
    private String cla_year;
    private String cla_name;
    private String cla_grade_name;
    private String cla_grade_id;
    private String cla_teacher_names;
    private String cla_id;
    private String cla_venue_id;
    private String cla_subject_names;
    private String cla_term_name;
    private String cla_term_id;
    private String cla_subject_ids;
    private String cwc_waitcount;
    /**
     * Independent of tutor_id and cla_tutor_id, because no accessor here copies one field into
     * another, so setting one leaves the others unchanged.
     */
    private String tea_id;
    private String cla_level_id;
    private String cla_level_name;
    private String cla_classroom_name;
    private String cla_tutor_id;
    private String cla_tutor_real_name;
    private String cla_course_id;//课程id
    private String term_is_exam;
    private String term_is_active;
    private String term_type;
    /**
     * Separate from cla_tutor_real_name; each has its own accessor pair, and the two can disagree
     * if only one is set.
     */
    private String tutor_RealName;
    private String tutor_sysName;
    private String tutor_teacherBrief;
    private String tutor_id;
    private String tutor_imgUrl;
    /**
     * A flag held as a String rather than a boolean, so callers must compare its text, and it is
     * null when never set.
     */
    private String cla_is_double_teacher_live_class;
    private String cla_area_name;
    private String cla_area_id;
    /**
     * Neither this count, crc_regist_count nor remain_count is derived from the others; each holds
     * only what was last assigned to it.
     */
    private String cla_quota_num;
    /**
     * Stored apart from tea_picture_url, and nothing in this class joins the two values together.
     */
    private String tea_picture_domain;
    /**
     * A primitive, so a value that was never set reads as 0 and cannot be told apart from a real
     * zero.
     */
    private int class_course_num;
    private String dept_id;
    /**
     * Latitude and longitude are Strings, so they must be parsed to numbers before use as
     * coordinates, and a null or malformed value must be handled by the caller.
     */
    private String dept_latitude;
    private String dept_longitude;
    private String dept_name;
    private String dept_address;
    private String dept_phone;
    private String vn_id;
    private String vn_name;
    private String vn_phone;
    private String vn_url;
    private String d_name;
    /**
     * A float primitive that reads as 0.0f until setSatisfied runs.
     */
    private float satisfied;

    /**
     * Like class_regist_time_state below, an int that reads as 0 both when unset and when truly
     * zero.
     */
    private int is_activity;
    private String activity_desc;
    private String activity_id;
    private String activity_type_name;
    private int class_regist_time_state;
    /**
     * Holds whatever list the setter received, not a copy.
     */
    private List<String> tea_picture_url;
    private String class_address_detail;
    /**
     * Backing field for getCla_satge_msg and setCla_stage_msg; the accessor names differ from the
     * field name, so trace its uses through those method names.
     */
    private List<ClaStageMsgBean> cla_curriculum_stages;
    private List<ClaStageMsgBean.ClaDetailMsgBean> cla_detail_msg;

    private List<TeacherHeadBean> avastListLocal;
    /**
     * Independent of cla_venue_name, and no code here keeps the two in step.
     */
    private String ven_name;
    private String ven_address;
    public String activity_end_time;
    /**
     * A public array that stays null until assigned, and anyone holding it can change its elements
     * in place; has_teacher_video behaves the same way.
     */
    public String[] has_tutor_video;
    public String[] has_teacher_video;
    public LHBean lh_data;
    private String introduction;
    private String crc_regist_count;
    /**
     * Both this and origin_price are public text fields with no parsing or comparison done here.
     */
    public String time_limit_price;
    public String origin_price;
    /**
     * A public nested object that stays null until assigned, so callers must check it before
     * reading its fields.
     */
    public ClassDiagnose diagnose;
    public String tagId;
    public String tagName;
    public String remain_count;
    public String activity_type;
    public String real_level_id;
    private String lev_degree;

    /**
     * Only public String fields and no accessors, so every value, including ones that look like
     * flags or indexes, is text and null until assigned.
     */
    public static class ClassDiagnose implements Serializable {
        public String icon;
        public String current_index;
        public String if_current;
        public String skip_url;
        public String current_flag;
        public String skip_message;
        public String current_message;
        public String skip_level;
    }

    /**
     * The name has a lowercase letter after get, unlike the other getters, so callers must use
     * this exact spelling; the paired setter follows the same pattern.
     */
    public String getclass_address_detail() {
        return class_address_detail;
    }

    public void setclass_address_detail(String class_address_detail) {
        this.class_address_detail = class_address_detail;
    }

    /**
     * Returns 0 when setClass_course_num was never called.
     */
    public int getClass_course_num() {
        return class_course_num;
    }

    public void setClass_course_num(int class_course_num) {
        this.class_course_num = class_course_num;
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

    public String getCla_classtime_names() {
        return cla_classtime_names;
    }

    public void setCla_classtime_names(String cla_classtime_names) {
        this.cla_classtime_names = cla_classtime_names;
    }

    public String getCla_classdate_name() {
        return cla_classdate_name;
    }

    public void setCla_classdate_name(String cla_classdate_name) {
        this.cla_classdate_name = cla_classdate_name;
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

    public String getCla_venue_id() {
        return cla_venue_id;
    }

    public void setCla_venue_id(String cla_venue_id) {
        this.cla_venue_id = cla_venue_id;
    }

    public String getCla_venue_name() {
        return cla_venue_name;
    }

    public void setCla_venue_name(String cla_venue_name) {
        this.cla_venue_name = cla_venue_name;
    }

    public String getCla_price() {
        return cla_price;
    }

    public void setCla_price(String cla_price) {
        this.cla_price = cla_price;
    }

    public String getCla_teacher_ids() {
        return cla_teacher_ids;
    }

    public void setCla_teacher_ids(String cla_teacher_ids) {
        this.cla_teacher_ids = cla_teacher_ids;
    }

    public String getCla_teacher_names() {
        return cla_teacher_names;
    }

    public void setCla_teacher_names(String cla_teacher_names) {
        this.cla_teacher_names = cla_teacher_names;
    }

    public String getCla_max_persons() {
        return cla_max_persons;
    }

    public void setCla_max_persons(String cla_max_persons) {
        this.cla_max_persons = cla_max_persons;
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

    public String getCla_year() {
        return cla_year;
    }

    public void setCla_year(String cla_year) {
        this.cla_year = cla_year;
    }

    public String getCla_grade_id() {
        return cla_grade_id;
    }

    public void setCla_grade_id(String cla_grade_id) {
        this.cla_grade_id = cla_grade_id;
    }

    public String getCla_subject_names() {
        return cla_subject_names;
    }

    public void setCla_subject_names(String cla_subject_names) {
        this.cla_subject_names = cla_subject_names;
    }

    public String getCrc_regist_count() {
        return crc_regist_count;
    }

    public void setCrc_regist_count(String crc_regist_count) {
        this.crc_regist_count = crc_regist_count;
    }

    public String getTea_id() {
        return tea_id;
    }

    public void setTea_id(String tea_id) {
        this.tea_id = tea_id;
    }

    public String getCla_level_id() {
        return cla_level_id;
    }

    public void setCla_level_id(String cla_level_id) {
        this.cla_level_id = cla_level_id;
    }

    public String getCla_level_name() {
        return cla_level_name;
    }

    public void setCla_level_name(String cla_level_name) {
        this.cla_level_name = cla_level_name;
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

    public String getCla_is_double_teacher_live_class() {
        return cla_is_double_teacher_live_class;
    }

    public void setCla_is_double_teacher_live_class(String cla_is_double_teacher_live_class) {
        this.cla_is_double_teacher_live_class = cla_is_double_teacher_live_class;
    }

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

    public String getCla_class_type() {
        return cla_class_type;
    }

    public void setCla_class_type(String cla_class_type) {
        this.cla_class_type = cla_class_type;
    }

    public String getCla_course_id() {
        return cla_course_id;
    }

    public void setCla_course_id(String cla_course_id) {
        this.cla_course_id = cla_course_id;
    }

    public String getCwc_waitcount() {
        return cwc_waitcount;
    }

    public void setCwc_waitcount(String cwc_waitcount) {
        this.cwc_waitcount = cwc_waitcount;
    }


    public String getTerm_is_exam() {
        return term_is_exam;
    }

    public void setTerm_is_exam(String term_is_exam) {
        this.term_is_exam = term_is_exam;
    }

    public String getTerm_is_active() {
        return term_is_active;
    }

    public void setTerm_is_active(String term_is_active) {
        this.term_is_active = term_is_active;
    }

    public String getTerm_type() {
        return term_type;
    }

    public void setTerm_type(String term_type) {
        this.term_type = term_type;
    }

    public String getTutor_RealName() {
        return tutor_RealName;
    }

    public void setTutor_RealName(String tutor_RealName) {
        this.tutor_RealName = tutor_RealName;
    }

    public String getTutor_sysName() {
        return tutor_sysName;
    }

    public void setTutor_sysName(String tutor_sysName) {
        this.tutor_sysName = tutor_sysName;
    }

    public String getTutor_teacherBrief() {
        return tutor_teacherBrief;
    }

    public void setTutor_teacherBrief(String tutor_teacherBrief) {
        this.tutor_teacherBrief = tutor_teacherBrief;
    }

    public String getTutor_id() {
        return tutor_id;
    }

    public void setTutor_id(String tutor_id) {
        this.tutor_id = tutor_id;
    }

    public String getTutor_imgUrl() {
        return tutor_imgUrl;
    }

    public void setTutor_imgUrl(String tutor_imgUrl) {
        this.tutor_imgUrl = tutor_imgUrl;
    }

    public String getCla_quota_num() {
        return cla_quota_num;
    }

    public void setCla_quota_num(String cla_quota_num) {
        this.cla_quota_num = cla_quota_num;
    }

    public String getTea_picture_domain() {
        return tea_picture_domain;
    }

    public void setTea_picture_domain(String tea_picture_domain) {
        this.tea_picture_domain = tea_picture_domain;
    }

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getDept_latitude() {
        return dept_latitude;
    }

    public void setDept_latitude(String dept_latitude) {
        this.dept_latitude = dept_latitude;
    }

    public String getDept_longitude() {
        return dept_longitude;
    }

    public void setDept_longitude(String dept_longitude) {
        this.dept_longitude = dept_longitude;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getDept_address() {
        return dept_address;
    }

    public void setDept_address(String dept_address) {
        this.dept_address = dept_address;
    }

    public String getVn_id() {
        return vn_id;
    }

    public void setVn_id(String vn_id) {
        this.vn_id = vn_id;
    }

    public String getVn_name() {
        return vn_name;
    }

    public void setVn_name(String vn_name) {
        this.vn_name = vn_name;
    }

    public String getVn_url() {
        return vn_url;
    }

    public void setVn_url(String vn_url) {
        this.vn_url = vn_url;
    }

    public String getD_name() {
        return d_name;
    }

    public void setD_name(String d_name) {
        this.d_name = d_name;
    }

    /**
     * Returns 0.0f before any setSatisfied call.
     */
    public float getSatisfied() {
        return satisfied;
    }

    public void setSatisfied(float satisfied) {
        this.satisfied = satisfied;
    }


    /**
     * A caller cannot use this value to tell unset from zero.
     */
    public int getIs_activity() {
        return is_activity;
    }

    public void setIs_activity(int is_activity) {
        this.is_activity = is_activity;
    }

    public String getActivity_desc() {
        return activity_desc;
    }

    public void setActivity_desc(String activity_desc) {
        this.activity_desc = activity_desc;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_type_name() {
        return activity_type_name;
    }

    public void setActivity_type_name(String activity_type_name) {
        this.activity_type_name = activity_type_name;
    }


    /**
     * Like the other int getters, it gives 0 for an unset value.
     */
    public int getClass_regist_time_state() {
        return class_regist_time_state;
    }

    public void setClass_regist_time_state(int class_regist_time_state) {
        this.class_regist_time_state = class_regist_time_state;
    }

    public List<String> getTea_picture_url() {
        return tea_picture_url;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through this bean, and
     * getTea_picture_url returns the same object.
     */
    public void setTea_picture_url(List<String> tea_picture_url) {
        this.tea_picture_url = tea_picture_url;
    }

    /**
     * Returns the stage list by reference, or null before setCla_stage_msg runs; each element
     * carries its own session list.
     */
    public List<ClaStageMsgBean> getCla_satge_msg() {
        return cla_curriculum_stages;
    }

    /**
     * Replaces the whole stage list with the given reference; passing null clears it.
     */
    public void setCla_stage_msg(List<ClaStageMsgBean> cla_curriculum_stages) {
        this.cla_curriculum_stages = cla_curriculum_stages;
    }

    public List<TeacherHeadBean> getAvastListLocal() {
        return avastListLocal;
    }

    /**
     * Stores the list reference as given, so callers share it with this bean.
     */
    public void setAvastListLocal(List<TeacherHeadBean> avastListLocal) {
        this.avastListLocal = avastListLocal;
    }

    public String getVen_name() {
        return ven_name;
    }

    public void setVen_name(String ven_name) {
        this.ven_name = ven_name;
    }

    public String getVen_address() {
        return ven_address;
    }

    public void setVen_address(String ven_address) {
        this.ven_address = ven_address;
    }

    /**
     * One stage of the schedule: text fields for the stage number, name, time range, pay time and
     * price, plus the sessions of that stage held in list.
     */
    public static class ClaStageMsgBean implements Serializable {
        private String payTime;
        private String stagesNum;
        private String stagesName;
        /**
         * Times are kept as unparsed text, so sorting or comparing stages by time requires the
         * caller to parse them.
         */
        private String startCurriculumTime;
        private String endCurriculumTime;
        /**
         * The stage price is text, separate from the outer cla_price, and nothing here sums stage
         * prices into a total.
         */
        private String price;

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }


        public String getStagesNum() {
            return stagesNum;
        }

        public void setStagesNum(String stagesNum) {
            this.stagesNum = stagesNum;
        }

        public String getStagesName() {
            return stagesName;
        }

        public void setStagesName(String stagesName) {
            this.stagesName = stagesName;
        }

        public String getStartCurriculumTime() {
            return startCurriculumTime;
        }

        public void setStartCurriculumTime(String startCurriculumTime) {
            this.startCurriculumTime = startCurriculumTime;
        }

        public String getEndCurriculumTime() {
            return endCurriculumTime;
        }

        public void setEndCurriculumTime(String endCurriculumTime) {
            this.endCurriculumTime = endCurriculumTime;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * An ordinary field even though it is declared after the accessors above; it is null until
         * setList runs, and getList hands back that same list.
         */
        private List<ClaDetailMsgBean> list;

        public List<ClaDetailMsgBean> getList() {
            return list;
        }

        public void setList(List<ClaDetailMsgBean> list) {
            this.list = list;
        }

        /**
         * One session inside a stage, and the source for a timetable entry through
         * convertTocourceTable.
         */
        public static class ClaDetailMsgBean implements Serializable {
            private String cuc_id;
            private String cuc_class_id;
            private String cuc_class_num;
            /**
             * A primitive, so an unset status reads as 0, and convertTocourceTable copies it as
             * is.
             */
            private int cuc_status;
            private String cuc_class_date;
            private String cuc_start_time;
            private String cuc_end_time;
            private String cuc_name;
            private String cuc_tutor_real_name;
            /**
             * A field separate from cuc_class_date; convertTocourceTable reads only this one, so
             * setting just cuc_class_date leaves null to be passed to setDate.
             */
            private String date;

            public String getCuc_id() {
                return cuc_id;
            }

            public void setCuc_id(String cuc_id) {
                this.cuc_id = cuc_id;
            }

            public String getCuc_class_id() {
                return cuc_class_id;
            }

            public void setCuc_class_id(String cuc_class_id) {
                this.cuc_class_id = cuc_class_id;
            }

            public String getCuc_class_num() {
                return cuc_class_num;
            }

            public void setCuc_class_num(String cuc_class_num) {
                this.cuc_class_num = cuc_class_num;
            }

            public int getCuc_status() {
                return cuc_status;
            }

            public void setCuc_status(int cuc_status) {
                this.cuc_status = cuc_status;
            }

            public String getCuc_class_date() {
                return cuc_class_date;
            }

            public void setCuc_class_date(String cuc_class_date) {
                this.cuc_class_date = cuc_class_date;
            }

            public String getCuc_start_time() {
                return cuc_start_time;
            }

            public void setCuc_start_time(String cuc_start_time) {
                this.cuc_start_time = cuc_start_time;
            }

            public String getCuc_end_time() {
                return cuc_end_time;
            }

            public void setCuc_end_time(String cuc_end_time) {
                this.cuc_end_time = cuc_end_time;
            }

            public String getCuc_name() {
                return cuc_name;
            }

            public void setCuc_name(String cuc_name) {
                this.cuc_name = cuc_name;
            }

            public String getCuc_tutor_real_name() {
                return cuc_tutor_real_name;
            }

            public void setCuc_tutor_real_name(String cuc_tutor_real_name) {
                this.cuc_tutor_real_name = cuc_tutor_real_name;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            /**
             * Builds a new CourceTableBean on each call from four session values: date to date,
             * cuc_name to name, cuc_start_time to time and cuc_status to status. Ids, class
             * number, end time, class date and tutor name are not carried over, so a caller
             * needing them must read this session instead. For example, with date "D", cuc_name
             * "N", cuc_start_time "S" and cuc_status 2, the result receives setDate("D"),
             * setName("N"), setTime("S") and setStatus(2).
             */
            public CourceTableBean convertTocourceTable() {
                CourceTableBean bean = new CourceTableBean();
                bean.setDate(date);
                bean.setName(cuc_name);
                // Only the start time is passed; cuc_end_time has no counterpart in the result.
                bean.setTime(cuc_start_time);
                bean.setStatus(cuc_status);
                return bean;
            }
        }
    }
}
