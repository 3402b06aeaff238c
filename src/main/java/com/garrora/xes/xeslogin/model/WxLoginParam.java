/*
 * Parcelable body for LoginApis.wxLogin, carrying unionId and force_login as strings; CREATOR
 * rebuilds an instance from a Parcel through the protected constructor.
 */
package com.garrora.xes.xeslogin.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WxLoginParam implements Parcelable {
    public static final Creator<WxLoginParam> CREATOR = new Creator<WxLoginParam>() {
        @Override
        public WxLoginParam createFromParcel(Parcel in) {
            return new WxLoginParam(in);
        }

        @Override
        public WxLoginParam[] newArray(int size) {
            return new WxLoginParam[size];
        }
    };
    public String unionId;
    public String force_login;

    public WxLoginParam() {
    }


    /**
     * Reads in the same order writeToParcel writes, unionId then force_login; if either side
     * changed its order, the two values would arrive swapped.
     */
    protected WxLoginParam(Parcel in) {
        unionId = in.readString();
        force_login = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unionId);
        dest.writeString(force_login);
    }
}
