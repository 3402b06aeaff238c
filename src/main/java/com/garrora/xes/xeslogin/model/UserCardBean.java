package com.garrora.xes.xeslogin.model;

import java.io.Serializable;

/**
 * Student-number lookup: as request the area, phone, code and national code; as reply one student
 * record with its login name, phones, grade and latest class.
 */
public class UserCardBean implements Serializable {
    private String areaCode;
    private String phone;
    private String code;
    private String nationalCode;
    private String loginname;
    private String loginPhone;
    private String materTel;
    private String fatherTel;
    private String grade;
    private String className;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public String getLoginname() {
        return loginname;
    }

    public String getLoginPhone() {
        return loginPhone;
    }

    public String getMaterTel() {
        return materTel;
    }

    public String getFatherTel() {
        return fatherTel;
    }

    public String getGrade() {
        return grade;
    }

    public String getClassName() {
        return className;
    }
}
