/*
 * Carries the source class details of a transfer between screens as a Parcelable. writeToParcel
 * writes the fields in its own order, which differs from the declaration order. The Parcel
 * constructor reads them in that same write order, so the two lists must change together or the
 * values land in the wrong fields.
 */
package com.elbevio.jazhanghui.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class TransferOriginalBean implements Parcelable{

    public String classLevelDegreeId;
    public String classId; //源班级id
    public String courseId; //源课程id
    public String courseIndex; //源课程序号
    public String registId; //源排课id
    public String classGradeId; //源班级级别
    public String classType; //源班级类型
    public String classTermId; //源班级学期
    public String classSubjectId; //源班级学科
    /**
     * This flag is sent as a single byte.
     */
    public boolean isEnd; //判断原班级是否是最后一次课

    @Override
    public int describeContents() {
        // Returns 0 because nothing written needs special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseIndex);
        dest.writeString(this.registId);
        dest.writeString(this.classLevelDegreeId);
        dest.writeString(this.courseId);
        dest.writeString(this.classId);
        dest.writeString(this.classGradeId);
        dest.writeString(this.classSubjectId);
        dest.writeString(this.classTermId);
        // true is written as 1 and false as 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.isEnd ? (byte) 1 : (byte) 0);
        dest.writeString(this.classType);
    }

    /**
     * The empty constructor lets callers build the bean and set its fields directly.
     */
    public TransferOriginalBean() {
    }

    protected TransferOriginalBean(Parcel in) {
        this.courseIndex = in.readString();
        this.registId = in.readString();
        this.classLevelDegreeId = in.readString();
        this.courseId = in.readString();
        this.classId = in.readString();
        this.classGradeId = in.readString();
        this.classSubjectId = in.readString();
        this.classTermId = in.readString();
        this.isEnd = in.readByte() != 0;
        // classType is read last because it was written last, after the isEnd byte.
        this.classType = in.readString();
    }

    public static final Parcelable.Creator<TransferOriginalBean> CREATOR = new Parcelable.Creator<TransferOriginalBean>() {
        @Override
        public TransferOriginalBean createFromParcel(Parcel source) {
            return new TransferOriginalBean(source);
        }

        @Override
        public TransferOriginalBean[] newArray(int size) {
            return new TransferOriginalBean[size];
        }
    };
}
