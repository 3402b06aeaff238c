/*
 * Holds the data for one class listing as a mutable bean that extends CommonRequestParam, so
 * whatever that parent class holds travels with it. Nearly every value here, including ids,
 * counts, prices, dates and flags, is kept as a String. Callers must parse those values themselves
 * and must expect null for any field that was never set. Teachers and tutors come in two forms:
 * single flat String fields and structured lists of the nested Teacher and Tutor types. Nothing
 * keeps the two forms in step. No method computes anything: getters return the stored field and
 * setters replace it.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;
import java.util.List;

/**
 * Several fields appear in two independent copies, such as term_id next to cla_term_id and
 * grade_id next to cla_grade_id. Each copy has its own accessors, and no code here copies one into
 * the other, so the reader decides which one is filled.
 */
public class ConcernClassBean extends CommonRequestParam {


    /**
     * Id half of a pair whose display half is cla_classdate_name. Each half is set on its own, so
     * the two can disagree.
     */
    private String cla_classdate_id;
    private String cla_classdate_name;
    /**
     * Possibly several subject ids held in one String. Nothing here splits or checks it, so the
     * separator is whatever the writer used.
     */
    private String cla_subject_ids;
    /**
     * Flag kept as text rather than boolean, so a check must compare strings, and null means it
     * was never set.
     */
    private String cla_is_schooltest;

    /**
     * Structured teacher entries, null until setTeacherList is called. The getter returns this
     * same list, so changes made through it show in the bean.
     */
    private List<Teacher> teacherList;

    /**
     * Structured tutor entries with the same null-until-set and shared-reference behaviour as
     * teacherList.
     */
    private List<Tutor> tutorList;

    /**
     * Names counterpart of cla_subject_ids. Nothing ties the order or count of the names to the
     * ids.
     */
    private String cla_subject_names;
    /**
     * 年级id
     */
    private String cla_grade_id;
    /**
     * 班级id
     */
    private String cla_id;
    /**
     * 开班校区id
     */
    private String cla_area_id;
    /**
     * 校区名字
     */
    private String cla_area_name;
    /**
     * 校园具体位置
     */
    private String cla_classroom_name;
    /**
     * 上课教室返回id
     */
    private String cla_classroom_id;
    /**
     * 计费方式
     */
    private String cla_feetype;
    /**
     * 指定开班校区返回名
     */
    private String cla_servicecenter_name;

    /**
     * Id counterpart of cla_servicecenter_name, set through its own setter.
     */
    private String cla_servicecenter_id;

    /**
     * Has a getter but no setter in this class, so code that uses only these accessors can read it
     * but never assign it.
     */
    private String classCapacityLabelName;

    /**
     * Like classCapacityLabelName, this is read-only through the accessors, and its getter returns
     * null unless the field is filled some other way.
     */
    private String classDetailJumpUrl;

    /**
     * A capacity count kept as text. Comparing counts as strings orders "10" before "9", so parse
     * with Integer.parseInt before doing arithmetic or sorting.
     */
    private String cla_max_persons;

    /**
     * End date kept as raw text with no format enforced, while the start date is in
     * cla_start_date.
     */
    private String cla_end_date;

    /**
     * Display name paired with cla_venue_id. Each has its own setter.
     */
    private String cla_venue_name;

    /**
     * 是否是推荐班级
     */
    private String cla_is_recommend;

    /**
     * Term id and name that are independent of cla_term_id and cla_term_name. A reader must pick
     * the copy its data source fills.
     */
    private String term_id;
    private String term_name;
    /**
     * One subject id, held apart from the multi-value cla_subject_ids and from cs_subject_id.
     */
    private String subject_id;
    private String subject_name;
    /**
     * Held independently of cla_level_id, with no syncing between the two.
     */
    private String level_id;
    private String cla_start_date;
    /**
     * Total class count as text, alongside cla_passed_count. Something like a remaining figure
     * needs both parsed first, for example 12 - 5 = 7.
     */
    private String cla_class_count;
    private String cla_class_type;
    /**
     * 授课老师
     */
    private String cla_teacher_names;
    /**
     * Id string that sits beside cla_teacher_names and teacherList. None of the three is derived
     * from another.
     */
    private String cla_teacher_ids;
    /**
     * Separate from the plain year field, and both are plain Strings.
     */
    private String cla_year;
    /**
     * Single teacher name held beside the structured teacherList. Setting one does not change the
     * other.
     */
    private String tea_teacher_name;
    /**
     * Price kept as text, so no rounding happens here. Parse it (for example with BigDecimal)
     * before any calculation.
     */
    private String cla_price;
    private String cla_passed_count;
    /**
     * One of three independent remaining-seat style fields, with cla_surplus_count and
     * remainingPlacesNum. Nothing keeps them in agreement.
     */
    private String cla_surplus_persons;
    private String cla_grade_name;
    /**
     * Id paired with cla_gt_name, and each is set separately.
     */
    private String cla_gt_id;
    private String cla_gt_name;
    private String cla_venue_id;
    private String cla_level_name;

    private String cla_classtime_names;

    /**
     * Independent of cla_grade_id. Which one is filled depends on the caller.
     */
    private String grade_id;

    private String cla_term_name;

    private String cla_term_id;

    private String grade_name;

    private String year;

    /**
     * Business type code as text, read through getBiz_type with no validation.
     */
    private String biz_type;
    /**
     * 开班日期
     */
    private String appDate;
    /**
     * 班级是否招满
     */
    private String isEmpty;

    /**
     * Date text that sits beside appDate. The two are stored and returned independently.
     */
    private String appPrepareDate;
    /**
     * 剩余可选尝试次数
     */
    private String preselectionNum;
    /**
     * 交易开售时间
     */
    private String creatDate;

    /**
     * 购买模式
     */
    private ClassDetailInfoBean.PurChaseBean purchase_pattern;

    /**
     * Primitive boolean, so it reads false until set and cannot express an unknown state.
     */
    private boolean class_notice_state;

    /**
     * Primitive int that defaults to 0 when never set, so an unset bean cannot be told apart from
     * one whose state is 0. The String field state is separate from it.
     */
    private int class_state;
    /**
     * 是否为满班状态 0满班 1正常
     */
    private String grd_fullclass_showstatus;
    /**
     * 班级年级排课信息里状态为 1 正常，-1 暂停，-2 冻结。
     */
    private String lev_degree;

    //    是否置灰
    private boolean checked = false;

    /**
     * Returns null if setTeacherList was never called, so guard before iterating.
     */
    public List<Teacher> getTeacherList() {
        return teacherList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list are seen through the getter.
     */
    public void setTeacherList(List<Teacher> teacherList) {
        this.teacherList = teacherList;
    }

    public List<Tutor> getTutorList() {
        return tutorList;
    }

    /**
     * Stores the reference as given, with the same sharing behaviour as setTeacherList.
     */
    public void setTutorList(List<Tutor> tutorList) {
      this.tutorList = tutorList;
    }

    public int getClass_state() {
        return class_state;
    }

    public void setClass_state(int class_state) {
        this.class_state = class_state;
    }

    /**
     * Uses the is prefix allowed for boolean JavaBeans getters, so bean tools expose the property
     * as class_notice_state.
     */
    public boolean isClass_notice_state() {
        return class_notice_state;
    }

    public void setClass_notice_state(boolean class_notice_state) {
        this.class_notice_state = class_notice_state;
    }

    /**
     * Returns the nested ClassDetailInfoBean type as stored, null when unset.
     */
    public ClassDetailInfoBean.PurChaseBean getPurchase_pattern() {
        return purchase_pattern;
    }

    public void setPurchase_pattern(ClassDetailInfoBean.PurChaseBean purchase_pattern) {
        this.purchase_pattern = purchase_pattern;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public String getTerm_id() {
        return term_id;
    }

    public void setTerm_id(String term_id) {
        this.term_id = term_id;
    }

    public String getTerm_name() {
        return term_name;
    }

    public void setTerm_name(String term_name) {
        this.term_name = term_name;
    }


    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(String grade_id) {
        this.grade_id = grade_id;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public String getBiz_type() {
        return biz_type;
    }

    public void setBiz_type(String biz_type) {
        this.biz_type = biz_type;
    }

    /**
     * Reads cst_class_time, which is declared further down. Java allows a method to use a field
     * declared after it.
     */
    public String getCst_class_time() {
        return cst_class_time;
    }

    public void setCst_class_time(String cst_class_time) {
        this.cst_class_time = cst_class_time;
    }

    /**
     * Plain text value with accessors just above it, set only through setCst_class_time.
     */
    private String cst_class_time;

    /**
     * No matching setter exists, so this returns null unless the field was populated outside these
     * methods.
     */
    public String getClassDetailJumpUrl() {
        return classDetailJumpUrl;
    }

    public String getClassCapacityLabelName() {
        return classCapacityLabelName;
    }

    public String getCla_class_type() {
        return cla_class_type;
    }

    public void setCla_class_type(String cla_class_type) {
        this.cla_class_type = cla_class_type;
    }

    public String getPreselectionNum() {
        return preselectionNum;
    }

    public void setPreselectionNum(String preselectionNum) {
        this.preselectionNum = preselectionNum;
    }

    public String getCla_servicecenter_id() {
        return cla_servicecenter_id;
    }

    public void setCla_servicecenter_id(String cla_servicecenter_id) {
        this.cla_servicecenter_id = cla_servicecenter_id;
    }

    public String getCla_teacher_names() {
        return cla_teacher_names;
    }

    public void setCla_teacher_names(String cla_teacher_names) {
        this.cla_teacher_names = cla_teacher_names;
    }

    /**
     * Term flag kept as a String, so checks compare text rather than a boolean.
     */
    private String term_is_exam;

    public String getTerm_is_exam() {
        return term_is_exam;
    }

    public void setTerm_is_exam(String term_is_exam) {
        this.term_is_exam = term_is_exam;
    }

    public String getCla_classdate_name() {
        return cla_classdate_name;
    }

    public void setCla_classdate_name(String cla_classdate_name) {
        this.cla_classdate_name = cla_classdate_name;
    }

    public String getCla_end_date() {
        return cla_end_date;
    }

    public void setCla_end_date(String cla_end_date) {
        this.cla_end_date = cla_end_date;
    }

    public String getCla_classtime_timeClassify() {
        return cla_classtime_timeClassify;
    }

    public void setCla_classtime_timeClassify(String cla_classtime_timeClassify) {
        this.cla_classtime_timeClassify = cla_classtime_timeClassify;
    }

    /**
     * Declared after its accessors, like several fields below. The place of a field does not
     * affect its behaviour.
     */
    private String cla_classtime_timeClassify;

    public String getCla_audit_status() {
        return cla_audit_status;
    }

    public void setCla_audit_status(String cla_audit_status) {
        this.cla_audit_status = cla_audit_status;
    }

    /**
     * Status kept as text with no set of allowed values enforced.
     */
    private String cla_audit_status;

    public String getPy_show() {
        return py_show;
    }

    public void setPy_show(String py_show) {
        this.py_show = py_show;
    }

    private String py_show;

    /**
     * The field is a String named isEmpty, so the getter is getIsEmpty and bean tools see a
     * property called isEmpty, not empty.
     */
    public String getIsEmpty() {
        return isEmpty;
    }

    public void setIsEmpty(String isEmpty) {
        this.isEmpty = isEmpty;
    }

    public String getCla_surplus_count() {
        return cla_surplus_count;
    }

    public void setCla_surplus_count(String cla_surplus_count) {
        this.cla_surplus_count = cla_surplus_count;
    }

    /**
     * Independent of cla_surplus_persons and remainingPlacesNum, with nothing keeping the three in
     * agreement.
     */
    private String cla_surplus_count;

    public String getRemainingPlacesNum() {
        return remainingPlacesNum;
    }

    public void setRemainingPlacesNum(String remainingPlacesNum) {
        this.remainingPlacesNum = remainingPlacesNum;
    }

    private String remainingPlacesNum;

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * Server time kept as raw text, with no parsing or time zone handling here.
     */
    private String serverTime;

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

    /**
     * Display name paired with cla_id, and each is set on its own.
     */
    private String cla_name;

    public String getCrc_regist_count() {
        return crc_regist_count;
    }

    public void setCrc_regist_count(String crc_regist_count) {
        this.crc_regist_count = crc_regist_count;
    }

    /**
     * A count held as a String, so it must be parsed before arithmetic.
     */
    private String crc_regist_count;


    public String getCtt_timeType_classifyInt() {
        return ctt_timeType_classifyInt;
    }

    public void setCtt_timeType_classifyInt(String ctt_timeType_classifyInt) {
        this.ctt_timeType_classifyInt = ctt_timeType_classifyInt;
    }

    /**
     * Despite the suffix in its name, the value is a String, not an int.
     */
    private String ctt_timeType_classifyInt;


    /**
     * The 0 and 1 values arrive as text, so compare against "0" and "1" rather than numbers. null
     * means the value was never set.
     */
    public String getGrd_fullclass_showstatus() {
        return grd_fullclass_showstatus;
    }

    public void setGrd_fullclass_showstatus(String grd_fullclass_showstatus) {
        this.grd_fullclass_showstatus = grd_fullclass_showstatus;
    }

    /**
     * The values 1, -1 and -2 are stored as text. Integer.parseInt handles all three, but null or
     * empty input would throw.
     */
    public String getLev_degree() {
        return lev_degree;
    }

    public void setLev_degree(String lev_degree) {
        this.lev_degree = lev_degree;
    }


    public String getCwc_waitcount() {
        return cwc_waitcount;
    }

    public void setCwc_waitcount(String cwc_waitcount) {
        this.cwc_waitcount = cwc_waitcount;
    }

    /**
     * A count held as text and set only through its setter.
     */
    private String cwc_waitcount;

    public String getCt_period_type() {
        return ct_period_type;
    }

    public void setCt_period_type(String ct_period_type) {
        this.ct_period_type = ct_period_type;
    }

    /**
     * Period type kept as an unvalidated String.
     */
    private String ct_period_type;

    /**
     * Returns the raw date text from creatDate exactly as stored.
     */
    public String getCreatDate() {
        return creatDate;
    }

    public void setCreatDate(String creatDate) {
        this.creatDate = creatDate;
    }

    public String getD_name() {
        return d_name;
    }

    public void setD_name(String d_name) {
        this.d_name = d_name;
    }

    private String d_name;

    public String getCla_gt_name() {
        return cla_gt_name;
    }

    public void setCla_gt_name(String cla_gt_name) {
        this.cla_gt_name = cla_gt_name;
    }

    public String getCla_level_id() {
        return cla_level_id;
    }

    public void setCla_level_id(String cla_level_id) {
        this.cla_level_id = cla_level_id;
    }

    /**
     * Independent of level_id, with no syncing between them.
     */
    private String cla_level_id;

    public String getCla_classtime_names() {
        return cla_classtime_names;
    }

    public void setCla_classtime_names(String cla_classtime_names) {
        this.cla_classtime_names = cla_classtime_names;
    }

    public String getTea_teacher_name() {
        return tea_teacher_name;
    }

    public void setTea_teacher_name(String tea_teacher_name) {
        this.tea_teacher_name = tea_teacher_name;
    }

    public String getCla_max_persons() {
        return cla_max_persons;
    }

    public void setCla_max_persons(String cla_max_persons) {
        this.cla_max_persons = cla_max_persons;
    }

    public String getTerm_type() {
        return term_type;
    }

    public void setTerm_type(String term_type) {
        this.term_type = term_type;
    }

    /**
     * Term type kept as text beside term_is_exam and term_is_active.
     */
    private String term_type;

    /**
     * The trailing word is part of the identifier, so bean tools see a property named
     * cla_classtime_timePeriodprivate. This public getter is not private.
     */
    public String getCla_classtime_timePeriodprivate() {
        return cla_classtime_timePeriodprivate;
    }

    public void setCla_classtime_timePeriodprivate(String cla_classtime_timePeriodprivate) {
        this.cla_classtime_timePeriodprivate = cla_classtime_timePeriodprivate;
    }

    private String cla_classtime_timePeriodprivate;

    public String getD_id() {
        return d_id;
    }

    public void setD_id(String d_id) {
        this.d_id = d_id;
    }

    private String d_id;

    public String getCla_start_date() {
        return cla_start_date;
    }

    public void setCla_start_date(String cla_start_date) {
        this.cla_start_date = cla_start_date;
    }

    public String getCla_class_count() {
        return cla_class_count;
    }

    public void setCla_class_count(String cla_class_count) {
        this.cla_class_count = cla_class_count;
    }


    public String getTea_picture_url() {
        return tea_picture_url;
    }

    public void setTea_picture_url(String tea_picture_url) {
        this.tea_picture_url = tea_picture_url;
    }

    /**
     * Flat single-teacher picture URL, separate from the avatar fields on the Teacher entries in
     * teacherList.
     */
    private String tea_picture_url;


    public String getCla_year() {
        return cla_year;
    }

    public void setCla_year(String cla_year) {
        this.cla_year = cla_year;
    }

    public String getCla_classroom_name() {
        return cla_classroom_name;
    }

    public void setCla_classroom_name(String cla_classroom_name) {
        this.cla_classroom_name = cla_classroom_name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * String state that is separate from the int class_state. Setting one leaves the other
     * unchanged.
     */
    private String state;


    public String getCla_venue_name() {
        return cla_venue_name;
    }

    public void setCla_venue_name(String cla_venue_name) {
        this.cla_venue_name = cla_venue_name;
    }


    public String getTea_video_url() {
        return tea_video_url;
    }

    public void setTea_video_url(String tea_video_url) {
        this.tea_video_url = tea_video_url;
    }

    /**
     * Flat single-teacher video URL with no counterpart in the nested Teacher type.
     */
    private String tea_video_url;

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


    public String getCla_classroom_id() {
        return cla_classroom_id;
    }

    public void setCla_classroom_id(String cla_classroom_id) {
        this.cla_classroom_id = cla_classroom_id;
    }


    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    /**
     * Department id, one of four department fields with dept_name, dept_phone and dept_address,
     * each set separately.
     */
    private String dept_id;

    public String getTea_name_pinyin() {
        return tea_name_pinyin;
    }

    public void setTea_name_pinyin(String tea_name_pinyin) {
        this.tea_name_pinyin = tea_name_pinyin;
    }

    /**
     * Flat teacher field beside tea_id and tea_teacher_name. None is derived from teacherList.
     */
    private String tea_name_pinyin;


    public String getCla_classdate_id() {
        return cla_classdate_id;
    }

    public void setCla_classdate_id(String cla_classdate_id) {
        this.cla_classdate_id = cla_classdate_id;
    }


    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * Plain text value stored and returned unchanged.
     */
    private String domain;


    public String getCla_area_name() {
        return cla_area_name;
    }

    public void setCla_area_name(String cla_area_name) {
        this.cla_area_name = cla_area_name;
    }


    public String getCla_is_recommend() {
        return cla_is_recommend;
    }

    public void setCla_is_recommend(String cla_is_recommend) {
        this.cla_is_recommend = cla_is_recommend;
    }


    public String getAppDate() {
        return appDate;
    }

    public void setAppDate(String appDate) {
        this.appDate = appDate;
    }


    public String getCla_grade_name() {
        return cla_grade_name;
    }

    public void setCla_grade_name(String cla_grade_name) {
        this.cla_grade_name = cla_grade_name;
    }

    public String getCla_subject_names() {
        return cla_subject_names;
    }

    public void setCla_subject_names(String cla_subject_names) {
        this.cla_subject_names = cla_subject_names;
    }

    public String getFollowNum() {
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    /**
     * A count kept as a String, so parse it before comparing or incrementing.
     */
    private String followNum;

    public String getTea_id() {
        return tea_id;
    }

    public void setTea_id(String tea_id) {
        this.tea_id = tea_id;
    }

    /**
     * Single teacher id, separate from cla_teacher_ids and teacherList.
     */
    private String tea_id;

    public String getCla_is_schooltest() {
        return cla_is_schooltest;
    }

    public void setCla_is_schooltest(String cla_is_schooltest) {
        this.cla_is_schooltest = cla_is_schooltest;
    }

    public String getCla_venue_id() {
        return cla_venue_id;
    }

    public void setCla_venue_id(String cla_venue_id) {
        this.cla_venue_id = cla_venue_id;
    }

    public String getCla_price() {
        return cla_price;
    }

    public void setCla_price(String cla_price) {
        this.cla_price = cla_price;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    private String dept_name;

    public String getCla_level_name() {
        return cla_level_name;
    }

    public void setCla_level_name(String cla_level_name) {
        this.cla_level_name = cla_level_name;
    }

    public String getCla_teacher_ids() {
        return cla_teacher_ids;
    }

    public void setCla_teacher_ids(String cla_teacher_ids) {
        this.cla_teacher_ids = cla_teacher_ids;
    }

    public String getCla_surplus_persons() {
        return cla_surplus_persons;
    }

    public void setCla_surplus_persons(String cla_surplus_persons) {
        this.cla_surplus_persons = cla_surplus_persons;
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

    public String getVn_url() {
        return vn_url;
    }

    public void setVn_url(String vn_url) {
        this.vn_url = vn_url;
    }

    /**
     * URL text stored as given, with no validation.
     */
    private String vn_url;

    public String getCs_subject_id() {
        return cs_subject_id;
    }

    public void setCs_subject_id(String cs_subject_id) {
        this.cs_subject_id = cs_subject_id;
    }

    /**
     * Subject id distinct from subject_id and cla_subject_ids.
     */
    private String cs_subject_id;

    public String getCla_servicecenter_name() {
        return cla_servicecenter_name;
    }

    public void setCla_servicecenter_name(String cla_servicecenter_name) {
        this.cla_servicecenter_name = cla_servicecenter_name;
    }

    public String getAppPrepareDate() {
        return appPrepareDate;
    }

    public void setAppPrepareDate(String appPrepareDate) {
        this.appPrepareDate = appPrepareDate;
    }

    public String getCla_term_id() {
        return cla_term_id;
    }

    public void setCla_term_id(String cla_term_id) {
        this.cla_term_id = cla_term_id;
    }

    public String getCla_passed_count() {
        return cla_passed_count;
    }

    public void setCla_passed_count(String cla_passed_count) {
        this.cla_passed_count = cla_passed_count;
    }

    public String getDept_phone() {
        return dept_phone;
    }

    public void setDept_phone(String dept_phone) {
        this.dept_phone = dept_phone;
    }

    private String dept_phone;

    public String getCla_grade_id() {
        return cla_grade_id;
    }

    public void setCla_grade_id(String cla_grade_id) {
        this.cla_grade_id = cla_grade_id;
    }

    public String getTerm_is_active() {
        return term_is_active;
    }

    public void setTerm_is_active(String term_is_active) {
        this.term_is_active = term_is_active;
    }

    /**
     * Activity flag as text, so compare string values rather than a boolean.
     */
    private String term_is_active;

    public String getDept_address() {
        return dept_address;
    }

    public void setDept_address(String dept_address) {
        this.dept_address = dept_address;
    }

    /**
     * Department address text, set only through setDept_address.
     */
    private String dept_address;

    public String getCla_feetype() {
        return cla_feetype;
    }

    public void setCla_feetype(String cla_feetype) {
        this.cla_feetype = cla_feetype;
    }

    /**
     * Starts false from its field initializer, so a new bean is not greyed until setChecked(true)
     * is called.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Tag id paired with tagName. Both are plain Strings with independent setters.
     */
    private String tagId;

    private String tagName;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Serializable, so tutor entries can be written with Java serialization. The avatar is split
     * into a host part and a path part, and nothing here joins them.
     */
    public static class Tutor implements Serializable {
        private String tutorId;
        private String tutorName;
        private String tutorAvatarHostURL;
        private String tutorAvatarURL;

        public String getTutorId() {
            return tutorId;
        }

        public void setTutorId(String tutorId) {
            this.tutorId = tutorId;
        }

        public String getTutorName() {
            return tutorName;
        }

        public void setTutorName(String tutorName) {
            this.tutorName = tutorName;
        }

        /**
         * Returns only the host portion. Building a full avatar address means combining it with
         * getTutorAvatarURL, which this class does not do.
         */
        public String getTutorAvatarHostURL() {
            return tutorAvatarHostURL;
        }

        public void setTutorAvatarHostURL(String tutorAvatarHostURL) {
            this.tutorAvatarHostURL = tutorAvatarHostURL;
        }

        public String getTutorAvatarURL() {
            return tutorAvatarURL;
        }

        public void setTutorAvatarURL(String tutorAvatarURL) {
            this.tutorAvatarURL = tutorAvatarURL;
        }
    }

    /**
     * Structured teacher entry with the same shape as Tutor: id, name, and an avatar split into
     * host and path. It is Serializable on its own.
     */
    public static class Teacher implements Serializable {
        private String teacherId;
        private String teacherName;
        private String teacherAvatarHostURL;
        private String teacherAvatarURL;

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        /**
         * Host portion only. Pair it with getTeacherAvatarURL to form the full avatar location,
         * since no method here combines them.
         */
        public String getTeacherAvatarHostURL() {
            return teacherAvatarHostURL;
        }

        public void setTeacherAvatarHostURL(String teacherAvatarHostURL) {
            this.teacherAvatarHostURL = teacherAvatarHostURL;
        }

        public String getTeacherAvatarURL() {
            return teacherAvatarURL;
        }

        public void setTeacherAvatarURL(String teacherAvatarURL) {
            this.teacherAvatarURL = teacherAvatarURL;
        }
    }


}
