/*
 * Holds a student's profile fields; gr_id, phone and user_type are typed Object, so they accept
 * any value type and callers must check it before casting.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class NewStudentInfoBean implements Serializable {
    public String uid;
    public String name;
    public String city_name;
    public Object gr_id;
    public String area_code;
    public String sex;
    public Object phone;
    public String gr_name;
    public String card;
    public String stu_id;
    public Object user_type;
}
