/*
 * Parcelable subject entry with an id, a name and a selection flag, which can be passed between
 * Android components through a Parcel.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NavigationResponse implements Parcelable {
    public String subjectId;
    public String subjectName;
    public boolean selected;

    public NavigationResponse(String subjectId, String subjectName) {
        this.subjectId = subjectId;
        this.subjectName = subjectName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the id, then the name, and the protected Parcel constructor must read them
        // in this same order. The selected flag is not written, so a copy read back always has it
        // false.
        dest.writeString(this.subjectId);
        dest.writeString(this.subjectName);
    }

    public NavigationResponse() {
    }

    protected NavigationResponse(Parcel in) {
        this.subjectId = in.readString();
        this.subjectName = in.readString();
    }

    public static final Creator<NavigationResponse> CREATOR = new Creator<NavigationResponse>() {
        @Override
        public NavigationResponse createFromParcel(Parcel source) {
            return new NavigationResponse(source);
        }

        @Override
        public NavigationResponse[] newArray(int size) {
            return new NavigationResponse[size];
        }
    };
}
