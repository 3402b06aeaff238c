package com.garrora.xes.plugin.zhikang.view.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The campus a page asks the app to show on a map:
 * {"school_id":"","school_name":"","school_address":"","longitude":"","latitude":""}.
 */
public class ZKH5MapBean implements Serializable {

    @SerializedName("school_id")
    private String schoolId;
    @SerializedName("school_name")
    private String schoolName;
    @SerializedName("school_address")
    private String schoolAddress;
    private String longitude;
    private String latitude;

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolAddress() {
        return schoolAddress;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }
}
