package com.garrora.xes.app.usercenter.model;

import java.io.Serializable;

/**
 * The logged-in student's profile as the user centre returns it.
 */
public class UserBean implements Serializable {
    public String stu_id;
    public String username;
    public String gradeID;
    public String grd_name;
    public String card;
    public String city;
    public String city_id;
    public String phone;
    public String uid;
    public String sex;
    public String tal_token;
}
