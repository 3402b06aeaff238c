/*
 * Holds audit results for two profile items, the avatar and the real name. Each carries a review
 * status code and a rejection reason text. Only Realname implements Parcelable, so only it can be
 * written to a Parcel or Bundle; Avatar has the same fields without that support.
 */
package com.garrora.xes.business.ucenter.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class AuditStatus {


    private Avatar avatar;
    private Realname realname;

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public Realname getRealname() {
        return realname;
    }

    public void setRealname(Realname realname) {
        this.realname = realname;
    }

    public static class Avatar{
        /**
         * 审核状态
         */
        private int reviewStatus;
        /**
         * 不通过原因
         */
        private String reviewData;

        public int getReviewStatus() {
            return reviewStatus;
        }

        public void setReviewStatus(int reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public String getReviewData() {
            return reviewData;
        }

        public void setReviewData(String reviewData) {
            this.reviewData = reviewData;
        }

    }


    /**
     * Realname's only constructor is the protected Parcel one, so outside code gets instances
     * through CREATOR or through frameworks that bypass constructors.
     */
    public static class Realname implements Parcelable{
        /**
         * 审核状态
         */
        private int reviewStatus;
        /**
         * 不通过原因
         */
        private String reviewData;

        /**
         * Reads fields in the same order writeToParcel writes them, an int and then a string.
         * Changing one order without the other misreads the parcel.
         */
        protected Realname(Parcel in) {
            reviewStatus = in.readInt();
            reviewData = in.readString();
        }


        public int getReviewStatus() {
            return reviewStatus;
        }

        public void setReviewStatus(int reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public String getReviewData() {
            return reviewData;
        }

        public void setReviewData(String reviewData) {
            this.reviewData = reviewData;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(reviewStatus);
            dest.writeString(reviewData);
        }

        /**
         * Android looks up this public static CREATOR field to rebuild Realname objects, and it
         * delegates to the Parcel constructor.
         */
        public static final Creator<Realname> CREATOR = new Creator<Realname>() {
            @Override
            public Realname createFromParcel(Parcel in) {
                return new Realname(in);
            }

            @Override
            public Realname[] newArray(int size) {
                // Returns an array of nulls of the requested size, as the Parcelable contract
                // expects.
                return new Realname[size];
            }
        };
    }
}
