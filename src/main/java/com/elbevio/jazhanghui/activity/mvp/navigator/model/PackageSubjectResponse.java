/*
 * Parcelable subject entry with a standard subject id, a name, a request id and a selection flag.
 * The two-argument constructor leaves requestId null until it is set directly or read back from a
 * Parcel.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageSubjectResponse implements Parcelable {
    public String stdSubjectId;
    public String subjectName;
    public String requestId;
    public boolean selected;

    public PackageSubjectResponse() {

    }

    public PackageSubjectResponse(String stdSubjectId, String subjectName) {
        this.stdSubjectId = stdSubjectId;
        this.subjectName = subjectName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes three strings in the order the Parcel constructor reads them, and null strings
        // come back as null. The selected flag is not written, so a parceled copy comes back
        // unselected.
        dest.writeString(this.stdSubjectId);
        dest.writeString(this.subjectName);
        dest.writeString(this.requestId);
    }

    protected PackageSubjectResponse(Parcel in) {
        this.stdSubjectId = in.readString();
        this.subjectName = in.readString();
        this.requestId = in.readString();
    }

    public static final Creator<PackageSubjectResponse> CREATOR = new Creator<PackageSubjectResponse>() {
        @Override
        public PackageSubjectResponse createFromParcel(Parcel source) {
            return new PackageSubjectResponse(source);
        }

        @Override
        public PackageSubjectResponse[] newArray(int size) {
            return new PackageSubjectResponse[size];
        }
    };
}
