/*
 * Parcelable city entry that CityParentBean keeps in cityDtoList, carrying ids, names and a
 * selected flag across Android component boundaries.
 */
package com.garrora.xes.xeslogin.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CityChildenBean implements Parcelable {
    public String id;
    public String name;
    public String area;
    public String local_city;
    public String schoolLevel;
    public boolean selected;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Fields are written in the order id, name, area, local_city, selected, and the Parcel
        // constructor must match that order read for read.
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(area);
        parcel.writeString(local_city);
        // selected is packed as a byte, 1 for true and 0 for false; the reader turns any non-zero
        // byte back into true.
        parcel.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public static final Creator<CityChildenBean> CREATOR = new Creator<CityChildenBean>() {
        @Override
        public CityChildenBean createFromParcel(Parcel source) {
            return new CityChildenBean(source);
        }

        @Override
        public CityChildenBean[] newArray(int size) {
            return new CityChildenBean[size];
        }
    };

    public CityChildenBean() {}

    protected CityChildenBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.area = in.readString();
        this.local_city = in.readString();
        this.selected = in.readByte() != 0;
    }
}
