/*
 * Carries a curriculum id and its number between Android components, either as a Parcelable or
 * through Java serialization.
 */
package com.elbevio.classroom.mvp.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CurriculumListBean implements Parcelable, Serializable {
    public String curriculumId;
    public int curriculumNo;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written id first, then number. The Parcel constructor reads them back in that
     * order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.curriculumId);
        dest.writeInt(this.curriculumNo);
    }

    public CurriculumListBean() {
    }

    protected CurriculumListBean(Parcel in) {
        this.curriculumId = in.readString();
        this.curriculumNo = in.readInt();
    }

    public static final Creator<CurriculumListBean> CREATOR = new Creator<CurriculumListBean>() {
        @Override
        public CurriculumListBean createFromParcel(Parcel source) {
            return new CurriculumListBean(source);
        }

        @Override
        public CurriculumListBean[] newArray(int size) {
            return new CurriculumListBean[size];
        }
    };
}
