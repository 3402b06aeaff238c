/*
 * Holds the current class and course details for the signed-in student in one shared instance.
 * Each value is cached in a field, and the getter falls back to a persisted store while the field
 * still holds its "unset" marker. Each getter builds the store name from ClUserInfo's student id
 * plus "_sp_class_course_info_xes" and reads one key through CommonUtils.getMySP with
 * BcmptInitor.context. setClassCourseInfo copies a ClassBean and a CourseBean into both the fields
 * and the store named by its caller. The plain setters change only the fields, so their values
 * survive only in memory unless setClassCourseInfo also wrote them.
 */
package com.elbevio.quadelix.bcmpt.utils;

import android.content.Context;
import android.text.TextUtils;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.ClassBean;
import com.elbevio.quadelix.bcmpt.bean.CourseBean;

/**
 * Instances come only from getInstance, because the constructor is private, so all callers share
 * the same cached fields.
 */
public class ClassCourseInfoUtil {

    /**
     * Null until the first getInstance call; this class never resets it.
     */
    private static ClassCourseInfoUtil classCourseInfoUtil;

    private ClassCourseInfoUtil() { }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ClassCourseInfoUtil getInstance(){
        if (classCourseInfoUtil == null){
            classCourseInfoUtil = new ClassCourseInfoUtil();
        }
        return classCourseInfoUtil;
    }

    /**
     * String fields use null or "" to mean "not loaded yet"; the matching getter replaces either
     * with the stored value, which itself defaults to "".
     */
    private String class_classid;
    private String class_classlevelid;
    private String class_classname;
    /**
     * Zero is both the unset marker and the stored default, so a grade type of 0 makes every call
     * read the store again.
     */
    private int class_gradetype;
    private String class_year;

    /**
     * Returns the cached id when it is non-empty; otherwise it reads key "class_classid" and
     * caches the result. Once a non-empty value is cached, the store is not read again, even if
     * the student id used in the store name changes later.
     */
    public String getClass_classId() {
        if (TextUtils.isEmpty(class_classid)) {
            // The store name depends on the student id at the moment of the call; for student id
            // "123" the name is "123_sp_class_course_info_xes".
            class_classid = (String) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "class_classid", String.class, "");
        }
        return class_classid;
    }

    /**
     * Changes only the cached field; passing null or "" makes the next getClass_classId read the
     * store instead.
     */
    public void setClass_classid(String class_classid) {
        this.class_classid = class_classid;
    }

    public String getClass_classlevelid() {
        if (TextUtils.isEmpty(class_classlevelid)) {
            class_classlevelid = (String) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "class_classlevelid", String.class, "");
        }
        return class_classlevelid;
    }

    public void setClass_classlevelid(String class_classlevelid) {
        this.class_classlevelid = class_classlevelid;
    }

    public String getClass_classname() {
        if (TextUtils.isEmpty(class_classname)) {
            class_classname = (String) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "class_classname", String.class, "");
        }
        return class_classname;
    }

    public void setClass_classname(String class_classname) {
        this.class_classname = class_classname;
    }

    /**
     * Reads with default 0; the (int) cast unboxes the returned object as an Integer.
     */
    public int getClass_gradetype() {
        if (0 == class_gradetype) {
            class_gradetype = (int) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "class_gradetype", Integer.class, 0);
        }
        return class_gradetype;
    }

    public void setClass_gradetype(int class_gradetype) {
        this.class_gradetype = class_gradetype;
    }

    public String getClass_year() {
        if (TextUtils.isEmpty(class_year)) {
            class_year = (String) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "class_year", String.class, "");
        }
        return class_year;
    }

    public void setClass_year(String class_year) {
        this.class_year = class_year;
    }

    /**
     * Loaded and persisted the same way as the other class fields, under key "class_gradeid".
     */
    private String class_gradeid;

    public String getClass_gradeid() {
        if (TextUtils.isEmpty(class_gradeid)) {
            class_gradeid = (String) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "class_gradeid", String.class, "");
        }
        return class_gradeid;
    }

    public void setClass_gradeid(String class_gradeid) {
        this.class_gradeid = class_gradeid;
    }

    private String course_courseid;
    /**
     * course_type, course_order and course_sortorder start at -1, their unset marker, and their
     * getters pass -1 as the store default; course_classtype and the two times use 0 instead.
     */
    private int course_type = -1;
    private String course_courselevelid;
    private int course_order = -1;
    private String course_curriculumid;
    private String course_year;
    private String course_termid;
    private String course_subjectid;
    private String course_name;
    private int course_sortorder = -1;
    private String course_gradeid;
    private String course_classid;
    private String course_levelid;
    private String course_classname;
    private int course_classtype;
    private long course_endtime;
    private long course_startTime;

    public String getCourse_courseid() {
        if (TextUtils.isEmpty(course_courseid)) {
            course_courseid = (String) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "course_courseid", String.class, "");
        }
        return course_courseid;
    }

    public void setCourse_courseid(String course_courseid) {
        this.course_courseid = course_courseid;
    }

    /**
     * Example: with course_type at -1 and the store holding 2 under "course_type", the first call
     * caches and returns 2; if the store lacks the key, -1 comes back and the next call reads the
     * store again.
     */
    public int getCourse_type() {
        if (-1 == course_type) {
            course_type = (int) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "course_type", Integer.class, -1);
        }
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public String getCourse_courselevelid() {
        if (TextUtils.isEmpty(course_courselevelid)) {
            course_courselevelid = (String) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId() + "_sp_class_course_info_xes", "course_courselevelid", String.class, "");
        }
        return course_courselevelid;
    }

    public void setCourse_courselevelid(String course_courselevelid) {
        this.course_courselevelid = course_courselevelid;
    }

    public int getCourse_order() {
        if (-1 == course_order) {
            course_order = (int) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "course_order", Integer.class, -1);
        }
        return course_order;
    }

    /**
     * Setting -1 here does not clear the stored value; it only makes the next getCourse_order
     * reload it from the store.
     */
    public void setCourse_order(int course_order) {
        this.course_order = course_order;
    }

    public String getCourse_curriculumid() {
        if (TextUtils.isEmpty(course_curriculumid)) {
            course_curriculumid = (String) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "course_curriculumid", String.class, "");
        }
        return course_curriculumid;
    }

    public void setCourse_curriculumid(String course_curriculumid) {
        this.course_curriculumid = course_curriculumid;
    }

    public String getCourse_year() {
        if (TextUtils.isEmpty(course_year)) {
            course_year = (String) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "course_year", String.class, "");
        }
        return course_year;
    }

    public void setCourse_year(String course_year) {
        this.course_year = course_year;
    }

    public String getCourse_termid() {
        if (TextUtils.isEmpty(course_termid)) {
            course_termid = (String) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "course_termid", String.class, "");
        }
        return course_termid;
    }

    public void setCourse_termid(String course_termid) {
        this.course_termid = course_termid;
    }

    public String getCourse_subjectid() {
        if (TextUtils.isEmpty(course_subjectid)) {
            course_subjectid = (String) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "course_subjectid", String.class, "");
        }
        return course_subjectid;
    }

    public void setCourse_subjectid(String course_subjectid) {
        this.course_subjectid = course_subjectid;
    }

    public String getCourse_name() {
        if (TextUtils.isEmpty(course_name)) {
            course_name = (String) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "course_name", String.class, "");
        }
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    /**
     * Follows the same -1 marker scheme as course_type, under key "course_sortorder".
     */
    public int getCourse_sortorder() {
        if (-1 == course_sortorder) {
            course_sortorder = (int) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "course_sortorder", Integer.class, -1);
        }
        return course_sortorder;
    }

    public void setCourse_sortorder(int course_sortorder) {
        this.course_sortorder = course_sortorder;
    }

    public String getCourse_gradeid() {
        if (TextUtils.isEmpty(course_gradeid)) {
            course_gradeid = (String) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "course_gradeid", String.class, "");
        }
        return course_gradeid;
    }

    public void setCourse_gradeid(String course_gradeid) {
        this.course_gradeid = course_gradeid;
    }

    public String getCourse_classid() {
        if (TextUtils.isEmpty(course_classid)) {
            course_classid = (String) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "course_classid", String.class, "");
        }
        return course_classid;
    }

    public void setCourse_classid(String course_classid) {
        this.course_classid = course_classid;
    }

    /**
     * Reads key "course_courselevelid" rather than "course_levelid"; setClassCourseInfo fills both
     * keys from the same courseBean.getLevelId(), so values written by it agree.
     */
    public String getCourse_levelid() {
        if (TextUtils.isEmpty(course_levelid)) {
            course_levelid = (String) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "course_courselevelid", String.class, "");
        }
        return course_levelid;
    }

    public void setCourse_levelid(String course_levelid) {
        this.course_levelid = course_levelid;
    }

    public String getCourse_classname() {
        if (TextUtils.isEmpty(course_classname)) {
            course_classname = (String) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "course_classname", String.class, "");
        }
        return course_classname;
    }

    public void setCourse_classname(String course_classname) {
        this.course_classname = course_classname;
    }

    /**
     * Uses 0 as both marker and default, unlike the -1 of course_type, so a class type of 0 is
     * never cached and is fetched from the store on each call.
     */
    public int getCourse_classtype() {
        if (0 == course_classtype) {
            course_classtype = (int) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "course_classtype", Integer.class, 0);
        }
        return course_classtype;
    }

    public void setCourse_classtype(int course_classtype) {
        this.course_classtype = course_classtype;
    }

    /**
     * Reads with default 0 and a (long) cast that unboxes a Long; a stored 0 leaves the field at
     * its marker, so every call goes back to the store.
     */
    public long getCourse_endtime() {
        if (0 == course_endtime) {
            course_endtime = (long) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "course_endtime", Long.class, 0);
        }
        return course_endtime;
    }

    public void setCourse_endtime(long course_endtime) {
        this.course_endtime = course_endtime;
    }

    public long getCourse_startTime() {
        if (0 == course_startTime) {
            course_startTime = (long) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "course_startTime", Long.class, 0);
        }
        return course_startTime;
    }

    public void setCourse_startTime(long course_startTime) {
        this.course_startTime = course_startTime;
    }

    /**
     * Declared apart from the other class fields but handled the same way, except that its store
     * key is "course_subject".
     */
    private String class_subject;

    /**
     * Reads key "course_subject", which setClassCourseInfo fills from classBean.getIpsSubject().
     */
    public String getClass_subject() {
        if (TextUtils.isEmpty(class_subject)) {
            class_subject = (String) CommonUtils.getMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId()+"_sp_class_course_info_xes", "course_subject", String.class, "");
        }
        return class_subject;
    }

    public void setClass_subject(String class_subject) {
        this.class_subject = class_subject;
    }

    /**
     * Copies each bean value into memory and then into the store named spName, one key per field;
     * a null bean skips its whole group and leaves those fields and keys as they were. The
     * getters' fallback reads the store named after the student id, so the values written here
     * serve that fallback only when spName matches that name.
     */
    public void setClassCourseInfo(Context context, String spName, ClassBean classBean, CourseBean courseBean){
        // Each field is set in memory before its store write, so getters see the new value at
        // once; an empty string or marker value written here still sends the next get to the
        // store.
        if (null != classBean) {
            setClass_classid(classBean.getClassId());
            CommonUtils.setMySP(context, spName, "class_classid", classBean.getClassId());

            setClass_classlevelid(classBean.getClasslevelId());
            CommonUtils.setMySP(context, spName, "class_classlevelid", classBean.getClasslevelId());

            setClass_classname(classBean.getClassName());
            CommonUtils.setMySP(context, spName, "class_classname", classBean.getClassName());

            setClass_gradetype(classBean.getGradeType());
            CommonUtils.setMySP(context, spName, "class_gradetype", classBean.getGradeType());

            setClass_gradeid(classBean.getGradeId());
            CommonUtils.setMySP(context, spName, "class_gradeid", classBean.getGradeId());

            setClass_year(classBean.getYear());
            CommonUtils.setMySP(context, spName, "class_year", classBean.getYear());

            setClass_subject(classBean.getIpsSubject());
            // The subject is stored under "course_subject" even though it comes from the class
            // bean, matching the key getClass_subject reads.
            CommonUtils.setMySP(context, spName, "course_subject", classBean.getIpsSubject());
        }
        // Course values are written in the same set-then-store order; getLevelId() feeds both
        // course_courselevelid and course_levelid.
        if (null != courseBean) {
            setCourse_courseid(courseBean.getId());
            CommonUtils.setMySP(context, spName, "course_courseid", courseBean.getId());

            setCourse_type(courseBean.getType());
            CommonUtils.setMySP(context, spName, "course_type", courseBean.getType());

            setCourse_courselevelid(courseBean.getLevelId());
            CommonUtils.setMySP(context, spName, "course_courselevelid", courseBean.getLevelId());

            setCourse_order(courseBean.getOrder());
            CommonUtils.setMySP(context, spName, "course_order", courseBean.getOrder());

            setCourse_curriculumid(courseBean.getCurriculumId());
            CommonUtils.setMySP(context, spName, "course_curriculumid", courseBean.getCurriculumId());

            setCourse_year(courseBean.getYear());
            CommonUtils.setMySP(context, spName, "course_year", courseBean.getYear());

            setCourse_termid(courseBean.getTermId());
            CommonUtils.setMySP(context, spName, "course_termid", courseBean.getTermId());

            setCourse_subjectid(courseBean.getSubjectId());
            CommonUtils.setMySP(context, spName, "course_subjectid", courseBean.getSubjectId());

            setCourse_name(courseBean.getName());
            CommonUtils.setMySP(context, spName, "course_name", courseBean.getName());

            setCourse_sortorder(courseBean.getSortOrder());
            CommonUtils.setMySP(context, spName, "course_sortorder", courseBean.getSortOrder());

            setCourse_gradeid(courseBean.getGradeId());
            CommonUtils.setMySP(context, spName, "course_gradeid", courseBean.getGradeId());

            setCourse_classid(courseBean.getClassId());
            CommonUtils.setMySP(context, spName, "course_classid", courseBean.getClassId());

            // Writes the level id stored above under a second key, so both keys hold the same
            // value.
            setCourse_levelid(courseBean.getLevelId());
            CommonUtils.setMySP(context, spName, "course_levelid", courseBean.getLevelId());

            setCourse_classname(courseBean.getClassName());
            CommonUtils.setMySP(context, spName, "course_classname", courseBean.getClassName());

            setCourse_classtype(courseBean.getClassType());
            CommonUtils.setMySP(context, spName, "course_classtype", courseBean.getClassType());

            // The times are stored as getEndTime and getStartTime return them; a 0 here leaves the
            // getters treating the value as unset.
            setCourse_endtime(courseBean.getEndTime());
            CommonUtils.setMySP(context, spName, "course_endtime", courseBean.getEndTime());

            setCourse_startTime(courseBean.getStartTime());
            CommonUtils.setMySP(context, spName, "course_startTime", courseBean.getStartTime());

        }
    }
}
