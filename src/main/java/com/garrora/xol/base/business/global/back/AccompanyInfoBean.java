/*
 * Holds accompany-teacher display data that can come under two sets of names. The constructor
 * fills the primary fields, and the three accompanyTeacher* fields are set only by direct
 * assignment. Each getter returns the primary field if it is non-empty and otherwise falls back to
 * its alternate.
 */
package com.garrora.xol.base.business.global.back;

import android.text.TextUtils;

import java.io.Serializable;

public class AccompanyInfoBean implements Serializable{
    /**
     * 1:陪课，0：未陪课
     */
    public String isAccompany;
    /**
     * 陪课id
     */
    public String accompanyId;
    /**
     * 陪课老师姓名
     */
    public String teacherName;
    /**
     * 陪课老师头像
     */
    public String teacherAvatar;
    /**
     * 教室id
     */
    public String className;
    //年级科目
    public String learningContent;
    /**
     * 课节类型
     */
    public String videoType;
    //陪课老师id
    public String accompanyTeacherId;

    /**
     * Alternates, read by the getters only when the matching primary field is null or empty.
     */
    public String accompanyTeacherStatus;//1:陪课，0：未陪课
    public String accompanyTeacherImageUrl;//陪课老师头像
    public String accompanyTeacherName;//陪课老师姓名

    public AccompanyInfoBean(String isAccompany, String accompanyId, String teacherName, String teacherAvatar, String className, String learningContent, String videoType,String accompanyTeacherId){
        this.isAccompany = isAccompany;
        this.accompanyId = accompanyId;
        this.teacherName = teacherName;
        this.teacherAvatar = teacherAvatar;
        this.className = className;
        this.learningContent = learningContent;
        this.videoType = videoType;
        this.accompanyTeacherId = accompanyTeacherId;
    }

    /**
     * teacherAvatar, else accompanyTeacherImageUrl, else "0"; with both empty the result is "0",
     * not "" as in the other getters.
     */
    public String getTeacherAvatar(){
        if(!TextUtils.isEmpty(teacherAvatar)){
            return teacherAvatar;
        }else if(!TextUtils.isEmpty(accompanyTeacherImageUrl)){
            return accompanyTeacherImageUrl;
        }else {
            // 默认头像编码
            return "0";
        }
    }

    /**
     * Same fallback, ending in ""; for example isAccompany "" with accompanyTeacherStatus "1"
     * returns "1".
     */
    public String getIsAccompany(){
        if(!TextUtils.isEmpty(isAccompany)){
            return isAccompany;
        }else if(!TextUtils.isEmpty(accompanyTeacherStatus)){
            return accompanyTeacherStatus;
        }else {
            return "";
        }
    }

    /**
     * teacherName, then accompanyTeacherName, then "".
     */
    public String getTeacherName(){
        if(!TextUtils.isEmpty(teacherName)){
            return teacherName;
        }else if(!TextUtils.isEmpty(accompanyTeacherName)){
            return accompanyTeacherName;
        }else {
            return "";
        }
    }
}
