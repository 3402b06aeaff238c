package com.elbevio.jazhanghui.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 城市: 编码, 名称, 是否开通 ("1" 为开通).
 */
public class City implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public String areaCode;
    public String areaName;
    public String isOpen;

    public City() {
    }

    protected City(Parcel in) {
        areaCode = in.readString();
        areaName = in.readString();
        isOpen = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCode);
        dest.writeString(areaName);
        dest.writeString(isOpen);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
