/*
 * Pairs a subject id with an int class status and carries them across a Parcel, string first and
 * then int.
 */
package com.elbevio.classroom.view.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterRequestBean implements Parcelable {
    public String subjectId;
    public int classStatus;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subjectId);
        dest.writeInt(this.classStatus);
    }

    public FilterRequestBean() {
    }

    /**
     * Must read in the order writeToParcel writes; swapping the two reads would take the string's
     * data as the int and shift everything after it.
     */
    protected FilterRequestBean(Parcel in) {
        this.subjectId = in.readString();
        this.classStatus = in.readInt();
    }

    public static final Creator<FilterRequestBean> CREATOR = new Creator<FilterRequestBean>() {
        @Override
        public FilterRequestBean createFromParcel(Parcel source) {
            return new FilterRequestBean(source);
        }

        @Override
        public FilterRequestBean[] newArray(int size) {
            return new FilterRequestBean[size];
        }
    };
}
