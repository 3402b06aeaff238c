/*
 * Parcelable record of a curriculum id, start and end times and a status name, all strings.
 * writeToParcel and the Parcel constructor must move the four fields in the same order for CREATOR
 * to rebuild an equal object.
 */
package com.garrora.xes.business.ucenter.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassLivingBean implements Parcelable {
    public String curriculumId;
    public String startDateTime;
    public String endDateTime;
    public String classStatusName;

    /**
     * Writes curriculumId, startDateTime, endDateTime and classStatusName in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.curriculumId);
        dest.writeString(this.startDateTime);
        dest.writeString(this.endDateTime);
        dest.writeString(this.classStatusName);
    }

    public ClassLivingBean() {
    }

    /**
     * Reads the four strings back in exactly the order writeToParcel wrote them.
     */
    protected ClassLivingBean(Parcel in) {
        this.curriculumId = in.readString();
        this.startDateTime = in.readString();
        this.endDateTime = in.readString();
        this.classStatusName = in.readString();
    }

    public static final Creator<ClassLivingBean> CREATOR = new Creator<ClassLivingBean>() {
        @Override
        public ClassLivingBean createFromParcel(Parcel source) {
            return new ClassLivingBean(source);
        }

        @Override
        public ClassLivingBean[] newArray(int size) {
            return new ClassLivingBean[size];
        }
    };

    /**
     * Returns 0 because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
