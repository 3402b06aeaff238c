/*
 * Groups the timetable lessons of one date with their count and carries them across a Parcel,
 * rebuilding each lesson through ClassSimpleChildModel.CREATOR.
 */
package com.elbevio.classroom.view.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @Description 简约行课表日期天数组
 */
public class ClassSimpleModel implements Parcelable {
    /**
     * 日期
     */
    public String curriculumDate;
    /**
     * 对应日期的课表子list的个数
     */
    public Integer curriculumCount;
    public List<ClassSimpleChildModel> curriculumList;

    public ClassSimpleModel() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.curriculumDate);
        // writeValue is used because curriculumCount is a boxed Integer that may be null;
        // readValue below returns it as an Object, hence the cast.
        dest.writeValue(this.curriculumCount);
        // Written as a typed list; a null list is written as a length of -1, and
        // createTypedArrayList then returns null rather than an empty list.
        dest.writeTypedList(this.curriculumList);
    }

    protected ClassSimpleModel(Parcel in) {
        this.curriculumDate = in.readString();
        this.curriculumCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.curriculumList = in.createTypedArrayList(ClassSimpleChildModel.CREATOR);
    }

    public static final Parcelable.Creator<ClassSimpleModel> CREATOR = new Parcelable.Creator<ClassSimpleModel>() {
        @Override
        public ClassSimpleModel createFromParcel(Parcel source) {
            return new ClassSimpleModel(source);
        }

        @Override
        public ClassSimpleModel[] newArray(int size) {
            return new ClassSimpleModel[size];
        }
    };
}
