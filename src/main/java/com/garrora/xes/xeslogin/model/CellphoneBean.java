package com.garrora.xes.xeslogin.model;

import java.io.Serializable;

/**
 * Request body of the phone-number calls: sending, checking and binding a code, changing the phone
 * and binding a WeChat account to a phone. Fields a call does not use stay null and are left out
 * of the JSON.
 */
public class CellphoneBean implements Serializable {

    private String phone;
    private String code;
    private String mode;
    private String nationalCode;
    private String old_phone;
    public String old_nationalCode;
    public String phoneCode;
    public String force_login;
    public String businessChannel;
    public String openId;
    public String unionId;
    public String nickName;
    public String sex;
    public String headImgUrl;
    public String country;
    public String province;
    public String city;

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

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public String getOld_phone() {
        return old_phone;
    }

    public void setOld_phone(String old_phone) {
        this.old_phone = old_phone;
    }
}
