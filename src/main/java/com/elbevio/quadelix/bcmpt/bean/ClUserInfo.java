/*
 * Keeps the current user's profile and session values behind one lazily created instance, with
 * most values held in persistent storage rather than in the object. Profile values such as ids,
 * name, grade and contacts use PreferenceUtil keys: each getter rereads its key and each setter
 * only writes it. Login state, grade type, esemobAcount, request id, lesson flag and the
 * QiYiTokenBean use CommonUtils on the "sp_user_info_xes" file and are cached in fields, loaded
 * only while the field is empty or null. getToken picks its source from ClConfig.isXesPhone and
 * whether a student id is stored.
 */
package com.elbevio.quadelix.bcmpt.bean;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;

import java.util.Map;

/**
 * 用户基本信息
 */
public class ClUserInfo {

    /**
     * For the PreferenceUtil-backed values these fields are only a copy: each getter overwrites
     * its field from storage before returning it, so assigning a field directly changes nothing a
     * getter returns.
     */
    private String areaCode;
    private String grd_name;
    private String schoolYear;
    private String local_city;
    private String card;
    private String info;
    private String email;
    private String phone;
    private String city;
    private String birthday;
    private String openToken;
    private String studentId;
    private String gradeId;
    private String gradeType;
    private String score;
    private String name;
    private String photoUrl;
    private String uid;
    private String userSex;
    private String loginState;
    private String token;
    private String esemobAcount; // 环信用户id
    private String requestId;
    private String haveLesson; // 是否开课
    private QiYiTokenBean qiYiToken;
    /**
     * Held only in memory: never written to storage and not reset by cleanData, so it lasts until
     * replaced or until the process ends.
     */
    private Map<String, String> configMap;

    //用户登录状态位
    public static String LOGIN = "1";
    /**
     * getLoginState falls back to "0", the same string as LOGOUT, when nothing is stored for the
     * student.
     */
    public static String LOGOUT = "0";


    private static ClUserInfo instance;

    /**
     * Created on the first call and reused after that; the private constructor leaves this as the
     * only way to get an instance.
     */
    public static ClUserInfo getInstance() {
        if (instance == null) {
            instance = new ClUserInfo();
        }
        return instance;
    }

    private ClUserInfo() {
    }

    /**
     * The storage key includes the student id read at call time, so id "123" gives
     * "123_loginState" and each student has a separate flag. Once loaded, the cached field is
     * returned even if the stored student id later changes, until setLoginState or cleanData
     * replaces it.
     */
    public String getLoginState() {
        if (TextUtils.isEmpty(loginState)){
            loginState = (String) CommonUtils.getMySP(BcmptInitor.context, "sp_user_info_xes",getStudentId()+"_loginState", String.class, "0");
        }
        return loginState;
    }

    /**
     * Writes both the field and the student-specific key, so call setStudentId first: the key is
     * built from whatever id is stored at this moment.
     */
    public void setLoginState(String loginState) {
        this.loginState = loginState;
        CommonUtils.setMySP(BcmptInitor.context, "sp_user_info_xes",getStudentId()+"_loginState", this.loginState);
    }

    public String getStudentId(){
        studentId = PreferenceUtil.getStr("student_id");
        return studentId;
    }
    public void setStudentId(String studentId){
        PreferenceUtil.put("student_id", studentId);
    }

    public String getName(){
        name = PreferenceUtil.getStr("user_name");
        return name;
    }

    public void setName(String name){
        PreferenceUtil.put("user_name", name);
    }

    public String getUid(){
        uid = PreferenceUtil.getStr("uid");
        return uid;
    }

    public void setUid(String uid){
        PreferenceUtil.put("uid", uid);
    }


    public String getPhotoUrl(){
        photoUrl = PreferenceUtil.getStr("py_avatar");
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl){
        PreferenceUtil.put("py_avatar", photoUrl);
    }

    public String getUserSex(){
        userSex = PreferenceUtil.getStr("user_sex");
        return userSex;
    }

    public void setUserSex(String userSex){
        PreferenceUtil.put("user_sex", userSex);
    }

    /**
     * An empty or null stored score is reported as "0"; storage itself is left unchanged.
     */
    public String getScore(){
        score = PreferenceUtil.getStr("cloud_score_number");
        return TextUtils.isEmpty(score)?"0":score;
    }

    public void setScore(String score){
        PreferenceUtil.put("cloud_score_number", score);
    }

    /**
     * Reads the file only while the field is empty, so after setGradeType("") every call goes back
     * to storage.
     */
    public String getGradeType(){
        if (TextUtils.isEmpty(gradeType)){
            gradeType = (String)CommonUtils.getMySP(BcmptInitor.context, "sp_user_info_xes", "ClUserInfo_gradeType", String.class, "");
        }
        return gradeType;
    }

    public void setGradeType(String gradeType) {
        this.gradeType = gradeType;
        CommonUtils.setMySP(BcmptInitor.context, "sp_user_info_xes", "ClUserInfo_gradeType", gradeType);
    }

    public String getGradeId(){
        gradeId = PreferenceUtil.getStr("user_grade_id");
        return gradeId;
    }

    public void setGradeId(String gradeId){
        PreferenceUtil.put("user_grade_id", gradeId);
    }

    public String getAreaCode(){
        areaCode = PreferenceUtil.getStr("user_city_code");
        return areaCode;
    }

    public void setAreaCode(String areaCode){
        PreferenceUtil.put("user_city_code", areaCode);
    }

    public String getBirthday(){
        birthday = PreferenceUtil.getStr("birthday");
        return birthday;
    }

    public void setBirthday(String birthday){
        PreferenceUtil.put("birthday", birthday);
    }

    public String getCity(){
        city = PreferenceUtil.getStr("city");
        return city;
    }

    public void setCity(String city){
        PreferenceUtil.put("city", city);
    }

    public String getCard(){
        card = PreferenceUtil.getStr("card");
        return card;
    }

    public void setCard(String card){
        PreferenceUtil.put("card", card);
    }

    public String getEmail(){
        email = PreferenceUtil.getStr("email");
        return email;
    }

    public void setEmail(String email) {
        PreferenceUtil.put("email", email);
    }

    public String getPhone(){
        phone = PreferenceUtil.getStr("phone");
        return phone;
    }

    public void setPhone(String phone){
        PreferenceUtil.put("phone", phone);
    }

    public String getInfo() {
        info = PreferenceUtil.getStr("info");
        return info;
    }

    public void setInfo(String info){
        PreferenceUtil.put("info", info);
    }

    public String getLocal_city(){
        local_city = PreferenceUtil.getStr("local_city");
        return local_city;
    }

    public void setLocal_city(String local_city){
        PreferenceUtil.put("local_city", local_city);
    }

    public String getGrd_name(){
        grd_name = PreferenceUtil.getStr("user_grade_name");
        return grd_name;
    }

    public void setGrd_name(String grd_name){
        PreferenceUtil.put("user_grade_name", grd_name);
    }

    public String getSchoolYear(){
        schoolYear = PreferenceUtil.getStr("school_year");
        return schoolYear;
    }

    public void setSchoolYear(String schoolYear){
        PreferenceUtil.put("school_year", schoolYear);
    }

    public String getOpenToken() {
        return getToken();
    }

    public void setOpenToken(String openToken) {
        this.setToken(openToken);
    }

    /**
     * When ClConfig.isXesPhone is false the session API's token is returned unchanged, possibly
     * null. Otherwise a stored "student_id" decides the source: without one the stored "token" key
     * is used, with one the session API is asked, and a null or empty result becomes "". The field
     * is overwritten on every call, so setToken affects the result only through the stored key, in
     * that one branch.
     */
    public String getToken() {
        if (!ClConfig.isXesPhone) {
            token = TalUserCenterManger.getInstance().getTalAccSessionApi().getToken();
            return token;
        } else {
            if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
                token = PreferenceUtil.getStr("token");
            } else {
                token = TalUserCenterManger.getInstance().getTalAccSessionApi().getToken();
            }
            return TextUtils.isEmpty(token)?"":token;
        }
    }

    public void setToken(String token) {
        this.token = token;
        PreferenceUtil.put("token", this.token);
    }

    public String getEsemobAcount() {
        if (TextUtils.isEmpty(esemobAcount)){
            esemobAcount = (String)CommonUtils.getMySP(BcmptInitor.context, "sp_user_info_xes", "ClUserInfo_esemobAcount", String.class, "");
        }
        return esemobAcount;
    }

    public void setEsemobAcount(String esemobAcount) {
        this.esemobAcount = esemobAcount;
        CommonUtils.setMySP(BcmptInitor.context, "sp_user_info_xes", "ClUserInfo_esemobAcount", esemobAcount);
    }

    public String getRequestId() {
        if (TextUtils.isEmpty(requestId)){
            requestId = (String)CommonUtils.getMySP(BcmptInitor.context, "sp_user_info_xes", "ClUserInfo_requestId", String.class,"");
        }
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        CommonUtils.setMySP(BcmptInitor.context, "sp_user_info_xes", "ClUserInfo_requestId", requestId);
    }

    /**
     * 是否开课
     */
    public String getHaveLesson() {
        if (TextUtils.isEmpty(haveLesson)){
            haveLesson = (String) CommonUtils.getMySP(BcmptInitor.context, "sp_user_info_xes", "ClUserInfo_haveLesson", String.class, "");
        }
        // The fallback "1" is kept in the field but not written to storage, so later calls return
        // it from memory while the stored value stays empty.
        if (StringUtils.isNullOrEmpty(haveLesson)){
             //默认开课处理
             haveLesson = "1";
        }
        return haveLesson;
    }

    public void setHaveLesson(String haveLesson) {
        this.haveLesson = haveLesson;
        CommonUtils.setMySP(BcmptInitor.context, "sp_user_info_xes", "ClUserInfo_haveLesson", haveLesson);
    }

    /**
     * On first access builds a new bean from the three stored keys, each defaulting to "", so this
     * never returns null. Later calls return the same object, and changes made to it stay in
     * memory unless it is passed to setQiYiToken.
     */
    public QiYiTokenBean getQiYiToken() {
        if (qiYiToken == null) {
            qiYiToken = new QiYiTokenBean();
            qiYiToken.setAccessToken((String) CommonUtils.getMySP(BcmptInitor.context, "sp_user_info_xes", "QiYiTokenBean_accessToken", String.class, ""));
            qiYiToken.setExpiresIn((String) CommonUtils.getMySP(BcmptInitor.context, "sp_user_info_xes", "QiYiTokenBean_expires_in", String.class, ""));
            qiYiToken.setRefreshToken((String) CommonUtils.getMySP(BcmptInitor.context, "sp_user_info_xes", "QiYiTokenBean_refresh_token", String.class, ""));
        }
        return qiYiToken;
    }

    /**
     * The argument must be non-null, because its getters are called right after the field is
     * assigned.
     */
    public void setQiYiToken(QiYiTokenBean qiYiToken) {
        this.qiYiToken = qiYiToken;
        CommonUtils.setMySP(BcmptInitor.context, "sp_user_info_xes", "QiYiTokenBean_accessToken", qiYiToken.getAccessToken());
        CommonUtils.setMySP(BcmptInitor.context, "sp_user_info_xes", "QiYiTokenBean_expires_in", qiYiToken.getExpiresIn());
        CommonUtils.setMySP(BcmptInitor.context, "sp_user_info_xes", "QiYiTokenBean_refresh_token", qiYiToken.getRefreshToken());
    }

    public Map<String, String> getConfigMap() {
        return configMap;
    }

    public void setConfigMap(Map<String, String> configMap) {
        this.configMap = configMap;
    }

    /**
     * Resets only in-memory fields and clears nothing in storage. Getters that reread
     * PreferenceUtil ignore this reset. gradeType and esemobAcount, now empty, reload from the
     * file on their next call. loginState becomes "0", so getLoginState returns it without reading
     * storage. requestId, haveLesson, qiYiToken and configMap keep their values.
     */
    public void cleanData(){
        areaCode = "";
        token = "";
        uid = "";
        esemobAcount = "";
        studentId = "";
        name = "";
        score = "";
        photoUrl = "";
        gradeType = "";
        gradeId = "";
        loginState = "0";

        birthday = "";
        city = "";
        card = "";
        email = "";
        phone = "";
        info = "";
        local_city = "";
        grd_name = "";
        schoolYear = "";

    }

}
