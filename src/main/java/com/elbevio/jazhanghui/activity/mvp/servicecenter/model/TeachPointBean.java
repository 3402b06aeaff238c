/*
 * Teaching point record with a name, latitude, longitude, id and address note, all strings that
 * default to null. It supports both Serializable and Parcelable. The Parcel constructor and
 * writeToParcel must read and write the five fields in the same order. CREATOR is the entry point
 * Android uses to rebuild instances from a Parcel.
 */
package com.elbevio.jazhanghui.activity.mvp.servicecenter.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TeachPointBean implements Parcelable, Serializable {

    private String teachpoint_name = null;
    /**
     * Coordinates are kept as strings, so any numeric use must parse them first.
     */
    private String teachpoint_lat = null;
    private String teachpoint_lng = null;
    private String teachpoint_id = null;
    private String class_address_detail = null; //班级地址补充说明

    public TeachPointBean() {
    }

    public String getTeachpoint_id() {
        return this.teachpoint_id;
    }

    public void setTeachpoint_id(String teachpoint_id) {
        this.teachpoint_id = teachpoint_id;
    }

    public String getTeachpoint_name() {
        return this.teachpoint_name;
    }

    public void setTeachpoint_name(String teachpoint_name) {
        this.teachpoint_name = teachpoint_name;
    }

    public String getTeachpoint_lat() {
        return this.teachpoint_lat;
    }

    public void setTeachpoint_lat(String teachpoint_lat) {
        this.teachpoint_lat = teachpoint_lat;
    }

    public String getTeachpoint_lng() {
        return this.teachpoint_lng;
    }

    public void setTeachpoint_lng(String teachpoint_lng) {
        this.teachpoint_lng = teachpoint_lng;
    }

    public String getclass_address_detail() {
        return this.class_address_detail;
    }

    public void setclass_address_detail(String class_address_detail) {
        this.class_address_detail = class_address_detail;
    }


    /**
     * Reads the fields in exactly writeToParcel's order: name, lat, lng, id, address detail.
     * Adding a field means changing both places identically, or values shift into the wrong
     * fields.
     */
    protected TeachPointBean(Parcel in) {
        teachpoint_name = in.readString();
        teachpoint_lat = in.readString();
        teachpoint_lng = in.readString();
        teachpoint_id = in.readString();
        class_address_detail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(teachpoint_name);
        dest.writeString(teachpoint_lat);
        dest.writeString(teachpoint_lng);
        dest.writeString(teachpoint_id);
        dest.writeString(class_address_detail);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<TeachPointBean> CREATOR = new Creator<TeachPointBean>() {
        @Override
        public TeachPointBean createFromParcel(Parcel in) {
            return new TeachPointBean(in);
        }

        @Override
        public TeachPointBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable array handling
            // expects.
            return new TeachPointBean[size];
        }
    };
}
