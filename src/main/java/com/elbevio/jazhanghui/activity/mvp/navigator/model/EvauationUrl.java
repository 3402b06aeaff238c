/*
 * Carries five strings (state, title, content, url and current level) that can be passed between
 * Android components as a Parcelable.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EvauationUrl implements Parcelable {
    /**
     * Used by the platform to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<EvauationUrl> CREATOR = new Creator<EvauationUrl>() {
        @Override
        public EvauationUrl createFromParcel(Parcel source) {
            return new EvauationUrl(source);
        }

        @Override
        public EvauationUrl[] newArray(int size) {
            return new EvauationUrl[size];
        }
    };
    public String state;
    public String title;
    public String content;
    public String url;
    public String current_level;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them; changing one order
     * without the other shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.state);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.url);
        dest.writeString(this.current_level);
    }

    public EvauationUrl() {
    }

    protected EvauationUrl(Parcel in) {
        this.state = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.url = in.readString();
        this.current_level = in.readString();
    }
}
