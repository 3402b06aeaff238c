/*
 * Carries registration parameters between Android components through Parcelable. writeToParcel and
 * the Parcel constructor must handle the fields in the same order, because a Parcel is read back
 * sequentially with no field names. isAllCourse and replayNums go through writeValue and
 * readValue, so null survives the round trip. CREATOR is the hook Android uses to rebuild the
 * object.
 */
package com.garrora.xes.app.common.ktx.mvp.register.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RegisterParamForEvaluate implements Parcelable {
    public String token;
    public String mkey;
    public String year;
    public String levelId;
    public String termId;
    public String termName;
    public String subjectId;
    public String subjectName;
    public String gradeId;
    public String gradeName;
    public String classLevelId;
    public String classId;
    public String classLevelDegreeId;
    public Integer isAllCourse;
    public int selectReplayType;
    public ArrayList<Integer> replayNums;


    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All fields are written, in declaration order.
        dest.writeString(this.token);
        dest.writeString(this.mkey);
        dest.writeString(this.year);
        dest.writeString(this.levelId);
        dest.writeString(this.termId);
        dest.writeString(this.termName);
        dest.writeString(this.subjectId);
        dest.writeString(this.subjectName);
        dest.writeString(this.gradeId);
        dest.writeString(this.gradeName);
        dest.writeString(this.classLevelId);
        dest.writeString(this.classId);
        dest.writeString(this.classLevelDegreeId);
        // writeValue is used for the Integer so that null is written safely; writeInt would unbox
        // it and throw on null.
        dest.writeValue(this.isAllCourse);
        dest.writeInt(this.selectReplayType);
        // writeValue tags the list with its type, letting readValue rebuild it or return null.
        dest.writeValue(this.replayNums);
    }

    public RegisterParamForEvaluate() {
    }

    /**
     * Reads happen in exactly the order of writeToParcel; adding a field to one and not the other
     * shifts every later read.
     */
    protected RegisterParamForEvaluate(Parcel in) {
        this.token = in.readString();
        this.mkey = in.readString();
        this.year = in.readString();
        this.levelId = in.readString();
        this.termId = in.readString();
        this.termName = in.readString();
        this.subjectId = in.readString();
        this.subjectName = in.readString();
        this.gradeId = in.readString();
        this.gradeName = in.readString();
        this.classLevelId = in.readString();
        this.classId = in.readString();
        this.classLevelDegreeId = in.readString();
        // readValue returns the boxed Integer or null, matching the writeValue call.
        this.isAllCourse = (Integer) in.readValue(Integer.class.getClassLoader());
        this.selectReplayType = in.readInt();
        // The cast is unchecked, as readValue only knows it read a list.
        this.replayNums = (ArrayList<Integer>) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to create instances and arrays from parcels.
     */
    public static final Parcelable.Creator<RegisterParamForEvaluate> CREATOR = new Parcelable.Creator<RegisterParamForEvaluate>() {
        @Override
        public RegisterParamForEvaluate createFromParcel(Parcel source) {
            return new RegisterParamForEvaluate(source);
        }

        @Override
        public RegisterParamForEvaluate[] newArray(int size) {
            return new RegisterParamForEvaluate[size];
        }
    };
}
