/*
 * Describes a set of selected classes together with conflict information, the originating class
 * and a register id, and travels between Android components as a Parcelable. Each class is a
 * nested SelectedClassBean, which is parcelled as a list element inside writeList and rebuilt
 * using its own class loader. Field order in writeToParcel and the Parcel constructors must stay
 * identical, or every later read shifts.
 */
package com.elbevio.classroom.mvp.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FutureClassInfo implements Parcelable {
    public boolean conflict;
     public int fromType;
     public String conflictDate;
     public List<SelectedClassBean> classInfo;
     public String registerId;
     public String originClassId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no boolean writer here, so the flag is written as one byte, 1 or 0, and read
        // back as true only for 1.
        dest.writeByte(this.conflict ? (byte) 1 : (byte) 0);
        dest.writeInt(this.fromType);
        dest.writeString(this.conflictDate);
        dest.writeString(this.registerId);
        dest.writeString(this.originClassId);
        // classInfo is written last and read last; writeList stores each Parcelable element with
        // its class name so readList can recreate it.
        dest.writeList(this.classInfo);
    }

    public FutureClassInfo() {
    }

    protected FutureClassInfo(Parcel in) {
        this.conflict = in.readByte() == 1;
        this.fromType = in.readInt();
        this.conflictDate = in.readString();
        this.registerId = in.readString();
        this.originClassId = in.readString();
        // A fresh list is created because readList appends into an existing list rather than
        // returning one.
        this.classInfo = new ArrayList<SelectedClassBean>();
        in.readList(this.classInfo, SelectedClassBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<FutureClassInfo> CREATOR = new Parcelable.Creator<FutureClassInfo>() {
        @Override
        public FutureClassInfo createFromParcel(Parcel source) {
            return new FutureClassInfo(source);
        }

        @Override
        public FutureClassInfo[] newArray(int size) {
            return new FutureClassInfo[size];
        }
    };

    /**
     * conflict is not included in this text.
     */
    @Override
    public String toString() {
        return "{" +
                "fromType=" + fromType +
                ", conflictDate='" + conflictDate + '\'' +
                ", classInfo=" + classInfo +
                ", registerId='" + registerId + '\'' +
                ", originClassId='" + originClassId + '\'' +
                '}';
    }

    /**
     * One selected class: its id, stage numbers as Integers, goods type, register id and total
     * curriculum count. It is reused by FutureClassListRequestBean.
     */
    public static class SelectedClassBean implements Parcelable{
        public String classId;
        public List<Integer> stageNums;
        public int goodsType;
        public String registerId;
        public int totalCurriculumCount;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order here is classId, stageNums, goodsType, registerId, totalCurriculumCount, and the
         * Parcel constructor below mirrors it exactly.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.classId);
            dest.writeList(this.stageNums);
            dest.writeInt(this.goodsType);
            dest.writeString(this.registerId);
            dest.writeInt(this.totalCurriculumCount);
        }

        public SelectedClassBean() {
        }

        protected SelectedClassBean(Parcel in) {
            this.classId = in.readString();
            this.stageNums = new ArrayList<Integer>();
            // The Integer class loader is enough because stage numbers are parcelled as plain
            // boxed integers.
            in.readList(this.stageNums, Integer.class.getClassLoader());
            this.goodsType = in.readInt();
            this.registerId = in.readString();
            this.totalCurriculumCount = in.readInt();
        }

        public static final Parcelable.Creator<SelectedClassBean> CREATOR = new Parcelable.Creator<SelectedClassBean>() {
            @Override
            public SelectedClassBean createFromParcel(Parcel source) {
                return new SelectedClassBean(source);
            }

            @Override
            public SelectedClassBean[] newArray(int size) {
                return new SelectedClassBean[size];
            }
        };

        /**
         * Only classId and stageNums are printed; the other three fields do not appear in log
         * output.
         */
        @Override
        public String toString() {
            return "{" +
                    "classId='" + classId + '\'' +
                    ", stageNums=" + stageNums +
                    '}';
        }
    }

}
