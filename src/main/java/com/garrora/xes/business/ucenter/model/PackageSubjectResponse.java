/*
 * Carries a subject id and name, plus requestId and a selected flag, and implements Parcelable so
 * Android can write it to and rebuild it from a Parcel.
 */
package com.garrora.xes.business.ucenter.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageSubjectResponse implements Parcelable {
    public PackageSubjectResponse() {
    }

    public PackageSubjectResponse(String stdSubjectId, String subjectName) {
        this.stdSubjectId = stdSubjectId;
        this.subjectName = subjectName;
    }

    public String stdSubjectId;
    public String subjectName;
    public String requestId;
    /**
     * Not written to the parcel, so a copy rebuilt through CREATOR always comes back with false.
     */
    public boolean selected; // 是否被选中


    /**
     * Reads the strings in the same order writeToParcel writes them; reordering either side would
     * shift values into the wrong fields.
     */
    protected PackageSubjectResponse(Parcel in) {
        stdSubjectId = in.readString();
        subjectName = in.readString();
        requestId = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stdSubjectId);
        dest.writeString(subjectName);
        dest.writeString(requestId);
    }

    public static final Creator<PackageSubjectResponse> CREATOR = new Creator<PackageSubjectResponse>() {
        @Override
        public PackageSubjectResponse createFromParcel(Parcel in) {
            return new PackageSubjectResponse(in);
        }

        @Override
        public PackageSubjectResponse[] newArray(int size) {
            return new PackageSubjectResponse[size];
        }
    };
}
