/*
 * Carries one teacher's profile data. Public fields hold display details such as reputation
 * scores, certificates, labels, grade names and showcase media. The tea_-prefixed identity fields,
 * the subject and grade lists and grade_ids sit behind getters and setters. Most getters hand back
 * the stored value as is, including null, but getTea_id and getTea_sex turn null into an empty
 * string. Two nested Serializable types, ReputationIndex and TeacherElegant, describe the entries
 * of the reputation and showcase lists.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherInfo implements Serializable {

    /**
     * 非师资类型
     */
    public static Integer TYPE_NOT_TRUE_TEACHER = 0;

    /** 老师ID */
    public String tea_emp_no;
    public String emp_no;
    public int attribute;
    /** 名师介绍视频 */
    public String videoCover;
    /** 教学方向 */
    public String profession;
    /** 业务归属 */
    public String businessBelongs;
    /** 教龄 */
    public String teach_age;
    /** 老师行业评分 */
    public String teacherReputationScore;
    /** 移动端老师行业评分开关 */
    public Boolean teacherReputationShowSwitch;

    /** 评分等级标签 */
    public List<ReputationIndex> teacherReputationIndexList;
    /** 老师的教师认证 */
    public String qualification_certificate;
    /** 老师的优势 */
    public String individual_resume;
    /** 老师给学生的留言 */
    public String send_words;
    /** 老师的教学背景 */
    public String teacher_summary;
    /** 老师的标签 */
    public List<String> labels;
    /** 老师的新标签 */
    public List<String> labelsNew;
    /**
     * 老师的学历
     */
    public String tea_school_degree;

    /**
     * 老师颜值才艺展示列表
     */
    public ArrayList<TeacherElegant> teacherElegant;

    /**
     * One scored indicator. curNum and allNum are doubles stored as given, with no check here that
     * curNum stays within allNum or that allNum is non-zero.
     */
    public static class ReputationIndex  implements Serializable{
        /** 评分指标类型 */
        public int type;
        /** 评分指标名称 */
        public String name;
        /** 评分指标当前数值 */
        public double curNum;
        /** 评分指标总数值 */
        public double allNum;
    }

    /**
     * Both URL fields exist on every entry, and nothing in this class ties which one is filled to
     * the value of type.
     */
    public static class TeacherElegant implements Serializable {
        /** 1.即视频，2.头像 */
        public int type;
        /** 类型为1的时候对应视频链接 */
        public String videoUrl;
        /** 类型为2的时候对应图片链接 */
        public String pictureUrl;
    }

    /**
     * Boxed and null by default, so an account type that was never set can be told apart from 0.
     */
    public Integer account_type = null;

    public String getGrade_ids() {
        return grade_ids;
    }

    public void setGrade_ids(String grade_ids) {
        this.grade_ids = grade_ids;
    }

    /**
     * Maps a null id to an empty string, so callers can compare or concatenate without a null
     * check; the setter still stores null as given.
     */
    public String getTea_id() {
        if (tea_id == null){
            return "";
        }
        return tea_id;
    }

    public void setTea_id(String tea_id) {
        this.tea_id = tea_id;
    }

    /**
     * Like the other plain getters, this returns null when the name was never set.
     */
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

    public String getTea_teach_result() {
        return tea_teach_result;
    }

    public void setTea_teach_result(String tea_teach_result) {
        this.tea_teach_result = tea_teach_result;
    }

    public String getTea_experience() {
        return tea_experience;
    }

    public void setTea_experience(String tea_experience) {
        this.tea_experience = tea_experience;
    }

    public String getTea_features() {
        return tea_features;
    }

    public void setTea_features(String tea_features) {
        this.tea_features = tea_features;
    }

    public String getTea_graduation_school() {
        return tea_graduation_school;
    }

    public void setTea_graduation_school(String tea_graduation_school) {
        this.tea_graduation_school = tea_graduation_school;
    }

    public String getTea_nation_id() {
        return tea_nation_id;
    }

    public void setTea_nation_id(String tea_nation_id) {
        this.tea_nation_id = tea_nation_id;
    }

    public String getTea_video_url() {
        return tea_video_url;
    }

    public void setTea_video_url(String tea_video_url) {
        this.tea_video_url = tea_video_url;
    }

    public String getTea_picture_domain() {
        return tea_picture_domain;
    }

    public void setTea_picture_domain(String tea_picture_domain) {
        this.tea_picture_domain = tea_picture_domain;
    }

    /**
     * Returns the stored list itself, so changes made through the result also change this object.
     */
    public List<String> getSubj_name() {
        return subj_name;
    }

    public void setSubj_name(List<String> subj_name) {
        this.subj_name = subj_name;
    }

    public List<String> getGrd_name() {
        return grd_name;
    }

    public void setGrd_name(List<String> grd_name) {
        this.grd_name = grd_name;
    }

    /**
     * Backing fields for the accessors above; being private, they are reached from outside this
     * class only through those getters and setters.
     */
    private String tea_id;
    private String tea_teacher_name;
    private String tea_picture_url;
    private String tea_teach_result;
    private String tea_experience;
    private String tea_features;
    private String tea_graduation_school;
    private String tea_nation_id;
    private String tea_video_url;
    private String tea_picture_domain;
    private List<String> subj_name;
    private List<String> grd_name;
    private String grade_ids;

    /**
     * 老师性别
     */
    private String tea_sex;

    /**
     * 老师默认背景
     */
    public String defaultBackgroundImage;

    public String getTea_sex() {
        // Copies the field into a local so the null check can hand the caller an empty string
        // while the field itself stays null.
        String tea_sex = this.tea_sex;
        if (tea_sex == null){
            tea_sex = "";
        }
        return tea_sex;
    }

    public void setTea_sex(String tea_sex) {
        this.tea_sex = tea_sex;
    }

    public String wx_number;

    /**
     * 老师头像角落背景
     */
    public int coverType;

    /**
     * 老师展示年级文本名称
     */
    public List<String> grade_type_names;

    public String teacherCityCode;

}
