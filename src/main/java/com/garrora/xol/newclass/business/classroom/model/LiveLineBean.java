/*
 * Holds one selectable line, made of a URL, a description and a selected flag, and lets it travel
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, and CREATOR is what the platform calls to rebuild instances and
 * arrays.
 */
package com.garrora.xol.newclass.business.classroom.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveLineBean implements  Parcelable {
    private boolean isSelect;
    private String lineDesc;
    private String lineUrl;

    /**
     * 线路地址
     */
    public String getLineUrl() {
        return lineUrl;
    }

    public void setLineUrl(String lineUrl) {
        this.lineUrl = lineUrl;
    }

    /**
     * 线路描述
     */
    public String getLineDesc() {
        return lineDesc;
    }

    public void setLineDesc(String lineDesc) {
        this.lineDesc = lineDesc;
    }

    /**
     * 是否被选中
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (URL, description, flag) must match the reads in the Parcel
        // constructor, or the values come back scrambled.
        dest.writeString(this.lineUrl);
        dest.writeString(this.lineDesc);
        // The boolean is written as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    public LiveLineBean() {
    }

    protected LiveLineBean(Parcel in) {
        this.lineUrl = in.readString();
        this.lineDesc = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LiveLineBean> CREATOR = new Parcelable.Creator<LiveLineBean>() {
        @Override
        public LiveLineBean createFromParcel(Parcel source) {
            return new LiveLineBean(source);
        }

        @Override
        public LiveLineBean[] newArray(int size) {
            return new LiveLineBean[size];
        }
    };
}
