/*
 * Location record for a teaching point: name, latitude, longitude, id and class address detail,
 * all private strings that start as null. It implements both Parcelable and Serializable.
 * writeToParcel and the protected Parcel constructor move the five strings in one fixed order, and
 * CREATOR rebuilds instances from a parcel. Java serialization covers the same fields with no
 * extra code.
 */
package com.garrora.xes.business.ucenter.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TeachPointBean implements Parcelable, Serializable {

    private String teachpointName = null;
    /**
     * Latitude and longitude are text, so they must be parsed into numbers before any numeric use;
     * null means the value was never set.
     */
    private String teachpointLat = null;
    private String teachpointLng = null;
    private String teachpointId = null;
    private String classAddressDetail = null;// 班级上课地址

    public TeachPointBean() {

    }

    public String getTeachpointId() {
        return teachpointId;
    }

    public void setTeachpointId(String teachpointId) {
        this.teachpointId = teachpointId;
    }


    public String getTeachpointName() {
        return teachpointName;
    }

    public void setTeachpointName(String teachpointName) {
        this.teachpointName = teachpointName;
    }

    public String getTeachpointLat() {
        return teachpointLat;
    }

    public void setTeachpointLat(String teachpointLat) {
        this.teachpointLat = teachpointLat;
    }

    public String getTeachpointLng() {
        return teachpointLng;
    }

    public void setTeachpointLng(String teachpointLng) {
        this.teachpointLng = teachpointLng;
    }

    /**
     * The getter and setter for the class address are spelled with a lower-case c, and callers
     * must use that exact spelling.
     */
    public String getclassAddressDetail() {
        return classAddressDetail;
    }

    public void setclassAddressDetail(String classAddressDetail) {
        this.classAddressDetail = classAddressDetail;
    }


    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, never file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is name, lat, lng, id, address, and the Parcel constructor reads in that
        // same order. A new field must take the same position in both, or every later string lands
        // in the wrong field.
        dest.writeString(this.teachpointName);
        dest.writeString(this.teachpointLat);
        dest.writeString(this.teachpointLng);
        dest.writeString(this.teachpointId);
        dest.writeString(this.classAddressDetail);

    }

    /**
     * Protected, so a parcel is normally turned into an instance through CREATOR.
     */
    protected TeachPointBean(Parcel in) {
        this.teachpointName = in.readString();
        this.teachpointLat = in.readString();
        this.teachpointLng = in.readString();
        this.teachpointId = in.readString();
        this.classAddressDetail = in.readString();
    }

    public static final Creator<TeachPointBean> CREATOR = new Creator<TeachPointBean>() {
        @Override
        public TeachPointBean createFromParcel(Parcel source) {
            return new TeachPointBean(source);
        }

        @Override
        public TeachPointBean[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new TeachPointBean[size];
        }
    };
}
