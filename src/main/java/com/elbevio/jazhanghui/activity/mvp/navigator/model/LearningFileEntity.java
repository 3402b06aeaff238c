/*
 * Carries a file's name, URL, type and type URL as a Parcelable, plus an isCheck flag kept only in
 * memory.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LearningFileEntity implements Parcelable {

    /**
     * Used by the platform to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<LearningFileEntity> CREATOR = new Creator<LearningFileEntity>() {
        @Override
        public LearningFileEntity createFromParcel(Parcel source) {
            return new LearningFileEntity(source);
        }

        @Override
        public LearningFileEntity[] newArray(int size) {
            return new LearningFileEntity[size];
        }
    };
    public String name;
    public String url;
    public String type;
    public String type_url;

    /**
     * Not written to the Parcel, so a copy rebuilt from one always starts with isCheck false.
     */
    public boolean isCheck;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the reads in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeString(this.type);
        dest.writeString(this.type_url);
    }

    public LearningFileEntity() {
    }

    protected LearningFileEntity(Parcel in) {
        this.name = in.readString();
        this.url = in.readString();
        this.type = in.readString();
        this.type_url = in.readString();
    }
}
