/*
 * Parcelable parent city holding its child CityChildenBean list and a selected flag; the whole
 * tree goes into one Parcel by writing the children as a typed list.
 */
package com.garrora.xes.xeslogin.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CityParentBean implements Parcelable {

    public String id;
    public String name;
    public boolean selected;
    public List<CityChildenBean> cityDtoList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        // writeTypedList writes a count and then each child through CityChildenBean.writeToParcel,
        // and the constructor rebuilds them with CityChildenBean.CREATOR, so both classes' orders
        // must stay aligned; a null list is written as a -1 count and comes back null.
        parcel.writeTypedList(cityDtoList);
        // selected follows the list, so the constructor reads this byte only after the whole list
        // is consumed; reading it earlier would shift every later value.
        parcel.writeByte(selected ? (byte) 1 : (byte) 0);
    }

    public static final Creator<CityParentBean> CREATOR = new Creator<CityParentBean>() {
        @Override
        public CityParentBean createFromParcel(Parcel source) {
            return new CityParentBean(source);
        }

        @Override
        public CityParentBean[] newArray(int size) {
            return new CityParentBean[size];
        }
    };

    public CityParentBean() {}

    protected CityParentBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.cityDtoList = in.createTypedArrayList(CityChildenBean.CREATOR);
        this.selected = in.readByte() != 0;
    }
}
