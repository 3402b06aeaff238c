package com.elbevio.jazhanghui.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分校（地区）: 编码, 名称.
 */
public class AreaItem implements Parcelable {

    public String code;
    public String name;

    public AreaItem() {
    }

    protected AreaItem(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AreaItem> CREATOR = new Creator<AreaItem>() {
        @Override
        public AreaItem createFromParcel(Parcel in) {
            return new AreaItem(in);
        }

        @Override
        public AreaItem[] newArray(int size) {
            return new AreaItem[size];
        }
    };
}
