/*
 * Models one page of class query results: a total count plus a list of PYLessonInfo records. Each
 * PYLessonInfo carries a class's identifiers, schedule, teacher, place, capacity and price fields,
 * mostly private behind getters and setters, with a few public fields read directly. Several
 * getters turn null into an empty string so callers can use them without checks, and
 * getFirstMainTeacher flags the first main teacher while returning it. Nested types hold coupon
 * tags, registration timing wrapped with an error code, and teacher entries.
 */
package com.garrora.xes.business.ucenter.model;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.ListUtils;

import java.io.Serializable;
import java.util.List;

public class PYListDataResponse implements Serializable {

    /**
     * Total reported for the query, kept apart from queryData; nothing here ties it to the list's
     * size, so a count of 50 can sit beside a list of 10.
     */
    private int queryCount;
    /**
     * May be null when never set; getQueryData returns it as stored without substituting an empty
     * list.
     */
    private List<PYLessonInfo> queryData;

    public int getQueryCount() {
        return queryCount;
    }

    public void setQueryCount(int queryCount) {
        this.queryCount = queryCount;
    }

    public List<PYLessonInfo> getQueryData() {
        return queryData;
    }

    public void setQueryData(List<PYLessonInfo> queryData) {
        this.queryData = queryData;
    }

    /**
     * Field types follow the data as delivered: cla_price, cla_max_persons and crc_regist_count
     * are ints, while cla_surplus_persons, cwc_waitcount, cla_class_count and origin_price stay
     * strings and are never parsed here.
     */
    public static class PYLessonInfo implements Serializable {

        /**
         * Kept as a string, like cla_is_double_teacher_live_class; the class never converts either
         * to a boolean.
         */
        private String cla_is_live_class;
        private String cla_is_double_teacher_live_class;
        private String cla_name;
        private String cla_course_id;
        /**
         * Read by isOnlineCource, which treats only the value 1 specially; an unset field stays 0.
         */
        private int cla_class_type;
        private String cla_teacher_names;
        private String tea_picture_url;
        private String domain;
        private String cla_classtime_names;
        private String cla_start_date;
        private String cla_year;
        private String cla_grade_name;
        private int cla_max_persons;
        private int crc_regist_count;
        private String cla_surplus_persons;
        private String cla_live_class_time_id;
        private String tea_teacher_name;
        private String cla_live_class_template_id;
        private String cla_quota_num;
        private String d_name;
        /**
         * activity_name, activity_type and appid are public with no accessors, so they are read
         * and written directly.
         */
        public String activity_name;
        private String cla_venue_id;
        /**
         * An int, unlike origin_price which is a string; no conversion links the two here.
         */
        private int cla_price;
        private String cla_level_id;
        private String cla_recommend_number_MD5;
        private String cla_gt_id;
        private String cla_level_name;
        private String cla_tutor_real_name;
        private String cla_area_id;
        private String cla_area_name;
        private String cla_subject_ids;
        private String cla_subject_names;
        private String cla_term_id;
        private String cla_term_name;
        private String cla_end_date;
        private String dept_id;
        private String cla_tutor_id;
        private String cla_grade_id;
        private String cla_id;
        private String cwc_waitcount;
        private String cla_classroom_name;
        private String dept_name;
        private String tea_id;
        private String cla_class_count;
        private String cla_venue_name;
        public String activity_type;
        public String appid;
        /**
         * Holds a nested RegistTimeBean whose data and errorCode come together; getRegist_Time
         * returns null when it was never set.
         */
        private RegistTimeBean regist_Time;
        private String class_course_num;
        /**
         * An int state with no interpretation in this class; it stays 0 when not assigned.
         */
        private int class_regist_time_state;
        /**
         * General teacher list, distinct from show_main_teacher_list below, which
         * getFirstMainTeacher reads.
         */
        private List<ShowTeacherListBean> show_teacher_list;
        /**
         * Public field, so getFirstMainTeacher's empty and null checks are the only guarded access
         * to it in this class.
         */
        public List<ShowTeacherListBean> show_main_teacher_list;
        /**
         * This is the nested PYLessonInfo.CouponBean with a claim count and tag texts, not the
         * entity imported by PYCouponBean.
         */
        public CouponBean coupon;
        public String origin_price;
        public String cst_class_time;
        public String classCapacityLabelName;
        /**
         * tagName and tagId are public strings with no accessors.
         */
        public String tagName;
        public String tagId;
        /**
         * claBizType is a private string behind getClaBizType, while cla_biz_type below is a
         * separate public int; the two are never synchronized here.
         */
        private String claBizType;
        public int cla_biz_type;

        /**
         * The business and location fields from here on are public and have no accessors.
         */
        public String business_type;
        public String business_title;

        public String district_id;
        public String district_name;
        public String school_id;
        public String school_name;


        public String getClaBizType() {
            return claBizType;
        }

        public void setClaBizType(String claBizType) {
            this.claBizType = claBizType;
        }

        public int getClass_regist_time_state() {
            return class_regist_time_state;
        }

        public void setClass_regist_time_state(int class_regist_time_state) {
            this.class_regist_time_state = class_regist_time_state;
        }

        public String getClass_course_num() {
            return class_course_num;
        }

        public void setClass_course_num(String class_course_num) {
            this.class_course_num = class_course_num;
        }

        /**
         * Returns the first entry of show_main_teacher_list, or null when ListUtils.isEmpty
         * reports the list empty. As a side effect it sets isMainTeacher on that entry, so the
         * flag stays true on the shared object afterward; a null first entry is returned as null
         * without flagging.
         */
        public ShowTeacherListBean getFirstMainTeacher() {
            if (!ListUtils.isEmpty(show_main_teacher_list) && show_main_teacher_list.size() >= 1) {
                // Guarding the null entry avoids a NullPointerException while still letting the
                // method return it.
                if (show_main_teacher_list.get(0) != null)
                    show_main_teacher_list.get(0).isMainTeacher = true;
                return show_main_teacher_list.get(0);
            } else return null;
        }


        /**
         * Returns an empty string rather than null, so an unset value concatenates as nothing
         * instead of the word null.
         */
        public String getCla_teacher_names() {
            return cla_teacher_names == null ? "" : cla_teacher_names;
        }

        /**
         * The setter stores null as given; the empty-string default is applied only when reading.
         */
        public void setCla_teacher_names(String cla_teacher_names) {
            this.cla_teacher_names = cla_teacher_names;
        }

        /**
         * tutor_picture_url is declared below this pair, after its accessors; placement does not
         * affect Java field access.
         */
        public String getTutor_picture_url() {
            return tutor_picture_url;
        }

        public void setTutor_picture_url(String tutor_picture_url) {
            this.tutor_picture_url = tutor_picture_url;
        }

        private String tutor_picture_url;

        /**
         * Same null-to-empty rule as getCla_teacher_names; plain getters such as getCla_id return
         * null unchanged.
         */
        public String getCla_end_date() {
            return cla_end_date == null ? "" : cla_end_date;
        }

        public void setCla_end_date(String cla_end_date) {
            this.cla_end_date = cla_end_date;
        }

        public String getCla_live_class_template_id() {
            return cla_live_class_template_id;
        }

        public void setCla_live_class_template_id(String cla_live_class_template_id) {
            this.cla_live_class_template_id = cla_live_class_template_id;
        }

        public String getCla_id() {
            return cla_id;
        }

        /**
         * getCla_id returns null unchanged when unset, unlike the name and date getters.
         */
        public void setCla_id(String cla_id) {
            this.cla_id = cla_id;
        }

        public String getCla_name() {
            return cla_name == null ? "" : cla_name;
        }

        public void setCla_name(String cla_name) {
            this.cla_name = cla_name;
        }

        /**
         * crc_regist_count and course_regist_count are two separate int fields with their own
         * accessors; nothing keeps them equal.
         */
        public int getCrc_regist_count() {
            return crc_regist_count;
        }

        public void setCrc_regist_count(int crc_regist_count) {
            this.crc_regist_count = crc_regist_count;
        }

        public String getCla_course_id() {
            return cla_course_id;
        }

        public void setCla_course_id(String cla_course_id) {
            this.cla_course_id = cla_course_id;
        }

        /**
         * Returned as the stored string, without parsing to a number.
         */
        public String getCwc_waitcount() {
            return cwc_waitcount;
        }

        public void setCwc_waitcount(String cwc_waitcount) {
            this.cwc_waitcount = cwc_waitcount;
        }

        public String getD_name() {
            return d_name == null ? "" : d_name;
        }

        public void setD_name(String d_name) {
            this.d_name = d_name;
        }

        public String getCla_level_id() {
            return cla_level_id;
        }

        public void setCla_level_id(String cla_level_id) {
            this.cla_level_id = cla_level_id;
        }

        public String getCla_tutor_real_name() {
            return cla_tutor_real_name;
        }

        public void setCla_tutor_real_name(String cla_tutor_real_name) {
            this.cla_tutor_real_name = cla_tutor_real_name;
        }

        /**
         * cla_max_persons is an int while cla_surplus_persons is a string, so any arithmetic
         * between them needs a parse by the caller.
         */
        public int getCla_max_persons() {
            return cla_max_persons;
        }

        public void setCla_max_persons(int cla_max_persons) {
            this.cla_max_persons = cla_max_persons;
        }

        /**
         * tea_teacher_name holds one value, separate from the cla_teacher_names text; neither is
         * derived from the other.
         */
        public String getTea_teacher_name() {
            return tea_teacher_name;
        }

        public void setTea_teacher_name(String tea_teacher_name) {
            this.tea_teacher_name = tea_teacher_name;
        }

        /**
         * Defaults to "" like the other name and date getters, so callers can build strings
         * without null checks.
         */
        public String getCla_classtime_names() {
            return cla_classtime_names == null ? "" : cla_classtime_names;
        }

        public void setCla_classtime_names(String cla_classtime_names) {
            this.cla_classtime_names = cla_classtime_names;
        }

        public String getCla_class_count() {
            return cla_class_count;
        }

        public void setCla_class_count(String cla_class_count) {
            this.cla_class_count = cla_class_count;
        }

        /**
         * Dates stay as strings; this getter only replaces null with "" and does not parse or
         * format.
         */
        public String getCla_start_date() {
            return cla_start_date == null ? "" : cla_start_date;
        }

        public void setCla_start_date(String cla_start_date) {
            this.cla_start_date = cla_start_date;
        }

        /**
         * Returns the raw value; isOnlineCource just below wraps the check for 1.
         */
        public int getCla_class_type() {
            return cla_class_type;
        }

        /**
         * True only when cla_class_type equals 1; the default 0 and every other value give false.
         */
        public boolean isOnlineCource() {
            return cla_class_type == 1;
        }

        public void setCla_class_type(int cla_class_type) {
            this.cla_class_type = cla_class_type;
        }

        /**
         * tea_picture_url and tutor_picture_url are separate fields with separate accessors.
         */
        public String getTea_picture_url() {
            return tea_picture_url;
        }

        public void setTea_picture_url(String tea_picture_url) {
            this.tea_picture_url = tea_picture_url;
        }

        public String getCla_classroom_name() {
            return cla_classroom_name;
        }

        public void setCla_classroom_name(String cla_classroom_name) {
            this.cla_classroom_name = cla_classroom_name;
        }

        public String getCla_year() {
            return cla_year;
        }

        public void setCla_year(String cla_year) {
            this.cla_year = cla_year;
        }

        public String getCla_live_class_time_id() {
            return cla_live_class_time_id;
        }

        public void setCla_live_class_time_id(String cla_live_class_time_id) {
            this.cla_live_class_time_id = cla_live_class_time_id;
        }

        /**
         * Null-safe like getCla_name, whereas getCla_venue_id returns its field unchanged,
         * possibly null.
         */
        public String getCla_venue_name() {
            return cla_venue_name == null ? "" : cla_venue_name;
        }

        public void setCla_venue_name(String cla_venue_name) {
            this.cla_venue_name = cla_venue_name;
        }

        public String getCla_subject_ids() {
            return cla_subject_ids;
        }

        public void setCla_subject_ids(String cla_subject_ids) {
            this.cla_subject_ids = cla_subject_ids;
        }

        public String getCla_area_id() {
            return cla_area_id;
        }

        public void setCla_area_id(String cla_area_id) {
            this.cla_area_id = cla_area_id;
        }

        public String getDept_id() {
            return dept_id;
        }

        public void setDept_id(String dept_id) {
            this.dept_id = dept_id;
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

        public String getCla_subject_names() {
            return cla_subject_names;
        }

        public void setCla_subject_names(String cla_subject_names) {
            this.cla_subject_names = cla_subject_names;
        }

        public String getCla_grade_name() {
            return cla_grade_name;
        }

        public void setCla_grade_name(String cla_grade_name) {
            this.cla_grade_name = cla_grade_name;
        }

        public String getTea_id() {
            return tea_id;
        }

        public void setTea_id(String tea_id) {
            this.tea_id = tea_id;
        }

        public String getCla_venue_id() {
            return cla_venue_id;
        }

        public void setCla_venue_id(String cla_venue_id) {
            this.cla_venue_id = cla_venue_id;
        }

        /**
         * Returns the raw int, 0 when unset; no unit conversion happens here.
         */
        public int getCla_price() {
            return cla_price;
        }

        public void setCla_price(int cla_price) {
            this.cla_price = cla_price;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getCla_level_name() {
            return cla_level_name;
        }

        public void setCla_level_name(String cla_level_name) {
            this.cla_level_name = cla_level_name;
        }

        /**
         * Stays a string; callers must parse it before comparing it with cla_max_persons.
         */
        public String getCla_surplus_persons() {
            return cla_surplus_persons;
        }

        public void setCla_surplus_persons(String cla_surplus_persons) {
            this.cla_surplus_persons = cla_surplus_persons;
        }

        public String getCla_tutor_id() {
            return cla_tutor_id;
        }

        public void setCla_tutor_id(String cla_tutor_id) {
            this.cla_tutor_id = cla_tutor_id;
        }

        public String getCla_is_live_class() {
            return cla_is_live_class;
        }

        public void setCla_is_live_class(String cla_is_live_class) {
            this.cla_is_live_class = cla_is_live_class;
        }

        public String getCla_term_name() {
            return cla_term_name;
        }

        public void setCla_term_name(String cla_term_name) {
            this.cla_term_name = cla_term_name;
        }

        public String getCla_gt_id() {
            return cla_gt_id;
        }

        public void setCla_gt_id(String cla_gt_id) {
            this.cla_gt_id = cla_gt_id;
        }

        /**
         * Returned as the stored string; this class does not compute it.
         */
        public String getCla_recommend_number_MD5() {
            return cla_recommend_number_MD5;
        }

        public void setCla_recommend_number_MD5(String cla_recommend_number_MD5) {
            this.cla_recommend_number_MD5 = cla_recommend_number_MD5;
        }

        public String getCla_term_id() {
            return cla_term_id;
        }

        public void setCla_term_id(String cla_term_id) {
            this.cla_term_id = cla_term_id;
        }

        public String getCla_grade_id() {
            return cla_grade_id;
        }

        public void setCla_grade_id(String cla_grade_id) {
            this.cla_grade_id = cla_grade_id;
        }

        /**
         * Backed by course_regist_count, declared just below, not by crc_regist_count.
         */
        public int getCourse_regist_count() {
            return course_regist_count;
        }

        public void setCourse_regist_count(int course_regist_count) {
            this.course_regist_count = course_regist_count;
        }

        private int course_regist_count;

        /**
         * Returns the wrapper itself; callers reach the times through getData, which can also be
         * null.
         */
        public RegistTimeBean getRegist_Time() {
            return regist_Time;
        }

        public void setRegist_Time(RegistTimeBean regist_Time) {
            this.regist_Time = regist_Time;
        }

        /**
         * domain is returned as stored; nothing here builds an address from it.
         */
        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        /**
         * TextUtils.isEmpty covers both null and "", so the result is never null: an unset or
         * empty value both give "".
         */
        public String getCla_quota_num() {
            if (TextUtils.isEmpty(cla_quota_num))
                return "";
            else
                return cla_quota_num;
        }

        public void setCla_quota_num(String cla_quota_num) {
            this.cla_quota_num = cla_quota_num;
        }

        /**
         * Returns the stored list reference, so changes made to it show up in this object.
         */
        public List<ShowTeacherListBean> getShow_teacher_list() {
            return show_teacher_list;
        }

        public void setShow_teacher_list(List<ShowTeacherListBean> show_teacher_list) {
            this.show_teacher_list = show_teacher_list;
        }

        /**
         * Nested tag data for a lesson: unclaimedCount stays 0 and the two texts null unless
         * assigned.
         */
        public static class CouponBean implements Serializable {
            public int unclaimedCount;
            public String priceTagText;
            public String tagText;

        }

        /**
         * Pairs a DataBean with an errorCode string; no method here checks the code before data is
         * read.
         */
        public static class RegistTimeBean implements Serializable {

            private DataBean data;
            private String errorCode;

            public DataBean getData() {
                return data;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            public String getErrorCode() {
                return errorCode;
            }

            public void setErrorCode(String errorCode) {
                this.errorCode = errorCode;
            }

            /**
             * Every time value here, serverTime and the app registration times alike, is a string
             * kept unparsed; stuIfPaidregfee is typed Object, so its value type is unknown until
             * checked.
             */
            public static class DataBean implements Serializable {

                private String cla_id;
                private String serverTime;
                private String appOldRegistTime;
                private String appRegistTime;
                private String appPreTime;
                private String appNewRegistTime;
                private Object stuIfPaidregfee;

                public String getCla_id() {
                    return cla_id;
                }

                public void setCla_id(String cla_id) {
                    this.cla_id = cla_id;
                }

                public String getServerTime() {
                    return serverTime;
                }

                public void setServerTime(String serverTime) {
                    this.serverTime = serverTime;
                }

                public String getAppOldRegistTime() {
                    return appOldRegistTime;
                }

                public void setAppOldRegistTime(String appOldRegistTime) {
                    this.appOldRegistTime = appOldRegistTime;
                }

                public String getAppRegistTime() {
                    return appRegistTime;
                }

                public void setAppRegistTime(String appRegistTime) {
                    this.appRegistTime = appRegistTime;
                }

                public String getAppPreTime() {
                    return appPreTime;
                }

                public void setAppPreTime(String appPreTime) {
                    this.appPreTime = appPreTime;
                }

                public String getAppNewRegistTime() {
                    return appNewRegistTime;
                }

                public void setAppNewRegistTime(String appNewRegistTime) {
                    this.appNewRegistTime = appNewRegistTime;
                }

                public Object getStuIfPaidregfee() {
                    return stuIfPaidregfee;
                }

                public void setStuIfPaidregfee(Object stuIfPaidregfee) {
                    this.stuIfPaidregfee = stuIfPaidregfee;
                }
            }
        }

        /**
         * Teacher entry with private name, url, id, type name and account type behind accessors,
         * plus two public flags.
         */
        public static class ShowTeacherListBean implements Serializable {

            private String name;
            private String url;
            private String id;
            private String teacher_type_name;
            private String accountType;
            /**
             * Set to true by getFirstMainTeacher on the first main teacher; never reset here.
             */
            public boolean isMainTeacher = false;//主讲老师标志
            /**
             * No method in this class sets or reads it, so it stays false unless assigned
             * directly.
             */
            public boolean isExtraAdded = false;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTeacher_type_name() {
                return teacher_type_name;
            }

            public String getAccountType() {
                return accountType;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public void setTeacher_type_name(String teacher_type_name) {
                this.teacher_type_name = teacher_type_name;
            }

            /**
             * Renders only id and name, e.g. id "7" and name "A" give "id 7 name A"; null fields
             * print as the word null.
             */
            @Override
            public String toString() {
                return "id " + id + " name " + name;
            }
        }


    }
}
