/*
 * Parcelable recommendation entry carrying an image URL, a jump URL and a jump flag, all kept as
 * strings.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewComerRecommendBean implements Parcelable {
    public String img_url;
    public String jump_url;
    public String jump_flag;

    /**
     * The only constructor reads from a Parcel in the order writeToParcel writes: img_url,
     * jump_url, jump_flag. Changing one order without the other would shift values between fields.
     */
    protected NewComerRecommendBean(Parcel in) {
        img_url = in.readString();
        jump_url = in.readString();
        jump_flag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img_url);
        dest.writeString(jump_url);
        dest.writeString(jump_flag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewComerRecommendBean> CREATOR = new Creator<NewComerRecommendBean>() {
        @Override
        public NewComerRecommendBean createFromParcel(Parcel in) {
            return new NewComerRecommendBean(in);
        }

        @Override
        public NewComerRecommendBean[] newArray(int size) {
            return new NewComerRecommendBean[size];
        }
    };
}
