/*
 * Carries a job id, state, download URL, type URL and message across Android components as a
 * Parcelable.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LearningCompressEntity implements Parcelable {

    /**
     * Lets the platform rebuild instances and arrays from a Parcel.
     */
    public static final Creator<LearningCompressEntity> CREATOR = new Creator<LearningCompressEntity>() {
        @Override
        public LearningCompressEntity createFromParcel(Parcel source) {
            return new LearningCompressEntity(source);
        }

        @Override
        public LearningCompressEntity[] newArray(int size) {
            return new LearningCompressEntity[size];
        }
    };
    public String jobid;
    public String state;
    public String down_url;
    public String type_url;
    public String msg;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes msg before type_url, unlike the field order; the Parcel constructor reads in this
     * same order, and the two must stay in step or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.jobid);
        dest.writeString(this.state);
        dest.writeString(this.down_url);
        dest.writeString(this.msg);
        dest.writeString(this.type_url);
    }

    public LearningCompressEntity() {
    }

    protected LearningCompressEntity(Parcel in) {
        this.jobid = in.readString();
        this.state = in.readString();
        this.down_url = in.readString();
        this.msg = in.readString();
        this.type_url = in.readString();
    }
}
