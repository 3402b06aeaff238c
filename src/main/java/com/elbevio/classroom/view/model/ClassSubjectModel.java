/*
 * One subject option in a filter list, passed to IFilter.classClick, with a selection flag; the
 * Parcel write and read both go id, name, flag.
 */
package com.elbevio.classroom.view.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassSubjectModel implements Parcelable {
    public String subjectId;
    public String subjectName;
    /**
     * 是否点击过了
     */
    public boolean selected = false;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subjectId);
        dest.writeString(this.subjectName);
        // true is written as 1 and false as 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public ClassSubjectModel() {
    }

    /**
     * selected stays false here, so a new option starts unselected.
     */
    public ClassSubjectModel(String subjectId, String subjectName) {
        this.subjectId = subjectId;
        this.subjectName = subjectName;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, so the two must change
     * together.
     */
    protected ClassSubjectModel(Parcel in) {
        this.subjectId = in.readString();
        this.subjectName = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Creator<ClassSubjectModel> CREATOR = new Creator<ClassSubjectModel>() {
        @Override
        public ClassSubjectModel createFromParcel(Parcel source) {
            return new ClassSubjectModel(source);
        }

        @Override
        public ClassSubjectModel[] newArray(int size) {
            return new ClassSubjectModel[size];
        }
    };
}
