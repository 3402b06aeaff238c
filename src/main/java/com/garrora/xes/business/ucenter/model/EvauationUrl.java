/*
 * Carries five string fields (state, title, content, url and current level) and can be passed
 * through an Android Parcel.
 */
package com.garrora.xes.business.ucenter.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EvauationUrl implements Parcelable {

    public String state;
    public String title;
    public String content;
    public String url;
    public String current_level;


    /**
     * Empty constructor. Callers fill in the public fields directly afterwards.
     */
    public EvauationUrl() {
    }


    /**
     * Reads the five strings in the same order writeToParcel writes them. Reordering only one side
     * swaps the values.
     */
    protected EvauationUrl(Parcel in) {
        state = in.readString();
        title = in.readString();
        content = in.readString();
        url = in.readString();
        current_level = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here defines the parcel layout that the Parcel constructor reads back.
        dest.writeString(state);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(url);
        dest.writeString(current_level);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this factory to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<EvauationUrl> CREATOR = new Creator<EvauationUrl>() {
        @Override
        public EvauationUrl createFromParcel(Parcel in) {
            return new EvauationUrl(in);
        }

        @Override
        public EvauationUrl[] newArray(int size) {
            return new EvauationUrl[size];
        }
    };
}
