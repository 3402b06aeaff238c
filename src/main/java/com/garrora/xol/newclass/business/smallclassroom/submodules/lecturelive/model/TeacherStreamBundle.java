/*
 * Holds a stream's act id and a pull flag, and moves them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, the string first and then the flag. CREATOR is the entry point Android uses to rebuild
 * single instances and arrays from a Parcel.
 */
package com.garrora.xol.newclass.business.smallclassroom.submodules.lecturelive.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:老师视频实体类
 */
public class TeacherStreamBundle implements Parcelable {

    private String actId;

    private boolean isPull;

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public boolean isPull() {
        return isPull;
    }

    public void setPull(boolean pull) {
        isPull = pull;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.actId);
        // The flag is written as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isPull ? (byte) 1 : (byte) 0);
    }

    public TeacherStreamBundle() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side would put
     * the byte where the string is expected.
     */
    protected TeacherStreamBundle(Parcel in) {
        this.actId = in.readString();
        this.isPull = in.readByte() != 0;
    }

    public static final Creator<TeacherStreamBundle> CREATOR = new Creator<TeacherStreamBundle>() {
        @Override
        public TeacherStreamBundle createFromParcel(Parcel source) {
            return new TeacherStreamBundle(source);
        }

        @Override
        public TeacherStreamBundle[] newArray(int size) {
            return new TeacherStreamBundle[size];
        }
    };

    @Override
    public String toString() {
        return "TeacherStreamBundle{" +
                "actId='" + actId + '\'' +
                ", isPull=" + isPull +
                '}';
    }
}
