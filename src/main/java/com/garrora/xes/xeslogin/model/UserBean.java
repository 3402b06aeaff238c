package com.garrora.xes.xeslogin.model;

import java.io.Serializable;
import java.util.List;

/**
 * A signed-in student as the login, completion and switch-student calls return it. info "1" means
 * the account's safety data (password, phone) still has to be checked; a non-empty kickOutHint
 * means the account is signed in on another device.
 */
public class UserBean implements Serializable {

    private String uid;
    private String stu_id;
    private String username;
    private String sex;
    private String avatar;
    private String card;
    private String phone;
    private String city;
    private String city_id;
    private String grd_id;
    private String grd_name;
    private String info;
    private String token;
    private List<String> city_list;

    public String tal_token;
    public String talId;
    public String isNew;
    public String kickOutHint;
    public String local_city;
    public String local_city_name;
    /** The signed-in student at the top of a student list. */
    public boolean istop;
    /** "studentId-cityId": the key of the student's unread-message flag on the student card. */
    public String stu_city;
    /** Whether the student has unread messages (the student card and switch lists show a dot). */
    public boolean unread_flag;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getStu_id() {
        return stu_id;
    }

    public void setStu_id(String stu_id) {
        this.stu_id = stu_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getGradeID() {
        return grd_id;
    }

    public void setGradeID(String grd_id) {
        this.grd_id = grd_id;
    }

    public String getGrd_name() {
        return grd_name;
    }

    public void setGrd_name(String grd_name) {
        this.grd_name = grd_name;
    }

    /** Never null: a reply without it reads as "". */
    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /** Ids of the cities the student has classes in. */
    public List<String> getCity_list() {
        return city_list;
    }

    public void setCity_list(List<String> city_list) {
        this.city_list = city_list;
    }
}
