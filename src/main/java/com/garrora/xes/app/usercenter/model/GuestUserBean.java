package com.garrora.xes.app.usercenter.model;

import java.io.Serializable;

/**
 * The guest account the server gives a device: its token and the grade and city it browses
 * with.
 */
public class GuestUserBean implements Serializable {
    private String token;
    private String tourist_id;
    private String grade_id;
    private String grade_name;
    private String city_name;
    private String city_code;
    private String local_city;
    private String local_city_name;

    public String getToken() {
        return token;
    }

    public String getTourist_id() {
        return tourist_id;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getLocal_city() {
        return local_city;
    }

    public String getLocal_city_name() {
        return local_city_name;
    }
}
