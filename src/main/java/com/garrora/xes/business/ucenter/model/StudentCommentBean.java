/*
 * Comment summary built on CommonRequestParam: a list of individual evaluations, an average score,
 * a total count and tag counts. The nested EvaluateTagBean is Parcelable, writing and reading its
 * id, text and count in the same order. The tags are declared as ArrayList, the concrete type that
 * Bundle.putParcelableArrayList accepts.
 */
package com.garrora.xes.business.ucenter.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StudentCommentBean extends CommonRequestParam {

    public List<StudentCommentListBean> evaluateList;
    public double avgScore;           //平均评分（保留一位小数）
    public ArrayList<EvaluateTagBean> evaluateTags;
    /**
     * The total is kept as text, so it must be parsed before any numeric comparison.
     */
    public String totalCount;                 //评价总个数

    public static class EvaluateTagBean implements Parcelable {
        public int id;
        public String desc;
        public int count;


        @Override
        public int describeContents() {
            // Returns 0 because only ints and a string are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.desc);
            dest.writeInt(this.count);
        }

        public EvaluateTagBean() {
        }

        /**
         * Reads id, desc and count in the order writeToParcel writes them. Changing one order
         * without the other puts the wrong value in each field.
         */
        protected EvaluateTagBean(Parcel in) {
            this.id = in.readInt();
            this.desc = in.readString();
            this.count = in.readInt();
        }

        public static final Parcelable.Creator<EvaluateTagBean> CREATOR = new Parcelable.Creator<EvaluateTagBean>() {
            @Override
            public EvaluateTagBean createFromParcel(Parcel source) {
                return new EvaluateTagBean(source);
            }

            @Override
            public EvaluateTagBean[] newArray(int size) {
                return new EvaluateTagBean[size];
            }
        };
    }

}
