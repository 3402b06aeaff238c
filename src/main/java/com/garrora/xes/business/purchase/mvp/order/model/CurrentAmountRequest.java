/*
 * Request body listing the selected classes, each as a Parcelable CurrentAmount so it can be
 * passed between Android components. The outer class only holds the list. Each entry is flattened
 * field by field in writeToParcel and rebuilt in the same order by the Parcel constructor, which
 * CREATOR calls.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrora.xes.business.purchase.base.BaseBean;

import java.util.List;

public class CurrentAmountRequest extends BaseBean {

    public List<CurrentAmount> selected;

    public static class CurrentAmount implements Parcelable {
        public String classId;
        /**
         * Kept as a string, not a boolean, so the 0/1 flag travels in the same form it is written.
         */
        public String isAllCourse; //是否全选课程(0:否 1:是)
        public List<String> stages;
        public String bookStageId;
        public String voucherId;
        public List<String> selectedStagesNums;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the read order in CurrentAmount(Parcel): classId,
            // isAllCourse, stages, bookStageId, voucherId, selectedStagesNums. Adding or
            // reordering a field on only one side shifts every later read.
            dest.writeString(this.classId);
            dest.writeString(this.isAllCourse);
            dest.writeStringList(this.stages);
            dest.writeString(this.bookStageId);
            dest.writeString(this.voucherId);
            dest.writeStringList(this.selectedStagesNums);
        }

        public CurrentAmount() {
        }

        protected CurrentAmount(Parcel in) {
            this.classId = in.readString();
            this.isAllCourse = in.readString();
            // createStringArrayList always gives back an ArrayList, and a null list written by
            // writeStringList comes back as null.
            this.stages = in.createStringArrayList();
            this.bookStageId = in.readString();
            this.voucherId = in.readString();
            this.selectedStagesNums = in.createStringArrayList();
        }

        public static final Creator<CurrentAmount> CREATOR = new Creator<CurrentAmount>() {
            @Override
            public CurrentAmount createFromParcel(Parcel source) {
                return new CurrentAmount(source);
            }

            @Override
            public CurrentAmount[] newArray(int size) {
                return new CurrentAmount[size];
            }
        };
    }
}
