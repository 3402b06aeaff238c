package com.garrora.xes.app.common.ktx.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A service centre as the phone and navigation helpers need it: name, address, phone and its
 * coordinates (as text, the way the servers send them).
 */
public class ServiceCenterBean implements Serializable {

    private String id;
    private String name;
    private String address;
    private String phone;
    private String lat;
    private String lng;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * {lat, lng}, or null when either is missing or not a number.
     */
    public double[] getLatLng() {
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(lat), Double.parseDouble(lng)};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
