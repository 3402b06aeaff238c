/*
 * Class location with a name, latitude and longitude held as strings, an id and an address detail.
 * It can travel as a Parcelable or be serialized. All five fields start as null and are written
 * and read in one fixed order.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Description: 上课地点
 */


public class TeachPointBean implements Parcelable,Serializable {
    private String teachpoint_name = null;
    private String teachpoint_lat = null;
    private String teachpoint_lng = null;
    private String teachpoint_id = null;
    private String class_address_detail = null;

    public TeachPointBean() {
    }

    /**
     * Read order name, lat, lng, id, address must stay the same as writeToParcel. Parcel strings
     * keep nulls, so null fields come back null.
     */
    protected TeachPointBean(Parcel in) {
        teachpoint_name = in.readString();
        teachpoint_lat = in.readString();
        teachpoint_lng = in.readString();
        teachpoint_id = in.readString();
        class_address_detail = in.readString();
    }

    /**
     * Lets Android rebuild the bean from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<TeachPointBean> CREATOR = new Parcelable.Creator<TeachPointBean>() {
        @Override
        public TeachPointBean createFromParcel(Parcel in) {
            return new TeachPointBean(in);
        }

        @Override
        public TeachPointBean[] newArray(int size) {
            return new TeachPointBean[size];
        }
    };

    public String getTeachpoint_id() {
        return teachpoint_id;
    }

    public void setTeachpoint_id(String teachpoint_id) {
        this.teachpoint_id = teachpoint_id;
    }

    public String getTeachpoint_name() {
        return teachpoint_name;
    }

    public void setTeachpoint_name(String teachpoint_name) {
        this.teachpoint_name = teachpoint_name;
    }

    public String getTeachpoint_lat() {
        return teachpoint_lat;
    }

    public void setTeachpoint_lat(String teachpoint_lat) {
        this.teachpoint_lat = teachpoint_lat;
    }

    public String getTeachpoint_lng() {
        return teachpoint_lng;
    }

    public void setTeachpoint_lng(String teachpoint_lng) {
        this.teachpoint_lng = teachpoint_lng;
    }

    /**
     * The accessor names keep the field's lowercase class_address_detail, unlike the other
     * getters.
     */
    public String getclass_address_detail() {
        return class_address_detail;
    }

    public void setclass_address_detail(String class_address_detail) {
        this.class_address_detail = class_address_detail;
    }

    /**
     * The order here defines the layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(teachpoint_name);
        parcel.writeString(teachpoint_lat);
        parcel.writeString(teachpoint_lng);
        parcel.writeString(teachpoint_id);
        parcel.writeString(class_address_detail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
