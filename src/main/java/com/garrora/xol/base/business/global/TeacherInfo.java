/*
 * Parcelable record of a class's lecturer and tutor: ids, names, avatars and genders, all as
 * strings, plus constants for the gender values. The public constructor sets every field to an
 * empty string. The Parcel constructor and writeToParcel move the eight fields in one fixed order.
 */
package com.garrora.xol.base.business.global;

import android.os.Parcel;
import android.os.Parcelable;

public class TeacherInfo implements Parcelable {


    /**
     * The gender fields are plain strings, so nothing here limits them to these three values.
     */
    public static final String GENDER_TYPE_FEMALE = "FEMALE";
    public static final String GENDER_TYPE_MALE = "MALE";
    public static final String GENDER_TYPE_UNKOWN = "UNKNOWN";



    /**
     * lecturerId : 主讲老师ID
     * tutorId : 助教老师ID
     * tutorName : 助教老师姓名
     * lecturerName : 主讲老师姓名
     * lecturerAvatar : 主讲老师头像
     * tutorAvatar : 助教老师头像
     * tutorGender : 助教性别
     * lecturerGender : 主讲性别
     */

    public String lecturerId;
    public String tutorId;
    public String tutorName;
    public String lecturerName;
    public String lecturerAvatar;
    public String tutorAvatar;
    public String tutorGender;
    public String lecturerGender;

    public TeacherInfo() {
        this.lecturerId = "";
        this.tutorId = "";
        this.tutorName = "";
        this.lecturerName = "";
        this.lecturerAvatar = "";
        this.tutorAvatar = "";
        this.tutorGender = "";
        this.lecturerGender = "";
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field must change both methods, or values land in the wrong fields.
     */
    protected TeacherInfo(Parcel in) {
        lecturerId = in.readString();
        tutorId = in.readString();
        tutorName = in.readString();
        lecturerName = in.readString();
        lecturerAvatar = in.readString();
        tutorAvatar = in.readString();
        tutorGender = in.readString();
        lecturerGender = in.readString();
    }

    /**
     * Android unparcels this type through this public static field, which must be named CREATOR.
     */
    public static final Creator<TeacherInfo> CREATOR = new Creator<TeacherInfo>() {
        @Override
        public TeacherInfo createFromParcel(Parcel in) {
            return new TeacherInfo(in);
        }

        @Override
        public TeacherInfo[] newArray(int size) {
            return new TeacherInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lecturerId);
        dest.writeString(tutorId);
        dest.writeString(tutorName);
        dest.writeString(lecturerName);
        dest.writeString(lecturerAvatar);
        dest.writeString(tutorAvatar);
        dest.writeString(tutorGender);
        dest.writeString(lecturerGender);
    }

}
