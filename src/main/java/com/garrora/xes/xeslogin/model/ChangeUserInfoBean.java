/*
 * Parcelable holder for sex, username and grid, so the three values can be passed between Android
 * components; writeToParcel and the Parcel constructor move them in one shared order.
 */
package com.garrora.xes.xeslogin.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangeUserInfoBean implements Parcelable {
    public String sex;
    public String username;
    public String grid;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is grid, sex, username, and the Parcel constructor reads in exactly this
        // order; reordering either side alone would swap values between fields.
        parcel.writeString(grid);
        parcel.writeString(sex);
        parcel.writeString(username);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel; it
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<ChangeUserInfoBean> CREATOR = new Creator<ChangeUserInfoBean>() {
        @Override
        public ChangeUserInfoBean createFromParcel(Parcel source) {
            return new ChangeUserInfoBean(source);
        }

        @Override
        public ChangeUserInfoBean[] newArray(int size) {
            return new ChangeUserInfoBean[size];
        }
    };

    public ChangeUserInfoBean() {}

    protected ChangeUserInfoBean(Parcel in) {
        this.grid = in.readString();
        this.sex = in.readString();
        this.username = in.readString();
    }
}
