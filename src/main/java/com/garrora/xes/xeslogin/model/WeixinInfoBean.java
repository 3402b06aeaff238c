package com.garrora.xes.xeslogin.model;

import java.io.Serializable;

/**
 * The WeChat account a user signs in with, to be bound to a phone number.
 */
public class WeixinInfoBean implements Serializable {
    private String openid;
    private String unionid;
    private String name;
    private String gender;
    private String iconurl;
    private String country;
    private String province;
    private String city;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
