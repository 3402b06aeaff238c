/*
 * Carries one teaching location's name, latitude, longitude, id and detailed address as strings,
 * and can travel through both an Android Parcel and Java serialization. Parcelling writes the five
 * fields in a fixed order, and the protected Parcel constructor reads them back in that same
 * order. CREATOR is the entry point Android uses to rebuild instances from a Parcel.
 */
package com.garrora.xes.app.common.ktx.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TeachPointBean implements Parcelable,Serializable{


    private String teachpointName = null;
    private String teachpointLat = null;
    private String teachpointLng = null;
    private String teachpointId = null;
    private String classAddressDetail = null;

    /**
     * Android calls this to rebuild beans from a Parcel; newArray only allocates the array,
     * leaving every slot null.
     */
    public static final Creator<TeachPointBean> CREATOR = new Creator<TeachPointBean>() {
        @Override
        public TeachPointBean createFromParcel(Parcel in) {
            return new TeachPointBean(in);
        }

        @Override
        public TeachPointBean[] newArray(int size) {
            return new TeachPointBean[size];
        }
    };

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

    public String getclassAddressDetail() {
        return classAddressDetail;
    }

    public void setclassAddressDetail(String classAddressDetail) {
        this.classAddressDetail = classAddressDetail;
    }

    /**
     * Reads must follow writeToParcel's order exactly; swapping two lines would silently put, for
     * example, the latitude into the name field.
     */
    protected TeachPointBean(Parcel in) {
        teachpointName = in.readString();
        teachpointLat = in.readString();
        teachpointLng = in.readString();
        teachpointId = in.readString();
        classAddressDetail = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, only the five strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(teachpointName);
        dest.writeString(teachpointLat);
        dest.writeString(teachpointLng);
        dest.writeString(teachpointId);
        dest.writeString(classAddressDetail);
    }
}
