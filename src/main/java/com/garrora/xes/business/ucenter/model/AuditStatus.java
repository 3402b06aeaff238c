/*
 * Groups the review state of two items, an avatar and a real name, each holding an int status and
 * a String of review data. Only Realname is Parcelable; AuditStatus and Avatar are plain objects
 * with accessors. Realname's only constructor reads from a Parcel, so outside code builds new
 * instances through CREATOR.
 */
package com.garrora.xes.business.ucenter.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements neither Serializable nor Parcelable, so it cannot be put into a Bundle or Parcel
 * directly, even though Realname can.
 */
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

    public static class Realname implements Parcelable {
        private int reviewStatus;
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

        /**
         * The int is read before the String, matching writeToParcel; the two reads must stay in
         * that order.
         */
        protected Realname(Parcel in) {
            reviewStatus = in.readInt();
            reviewData = in.readString();
        }

        public static final Creator<Realname> CREATOR = new Creator<Realname>() {
            @Override
            public Realname createFromParcel(Parcel in) {
                return new Realname(in);
            }

            @Override
            public Realname[] newArray(int size) {
                return new Realname[size];
            }
        };

        /**
         * Returns 0 because only an int and a String are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(reviewStatus);
            dest.writeString(reviewData);
        }
    }

    /**
     * Same two fields as Realname, but without Parcel support or a Parcel constructor, so it has
     * the implicit no-argument constructor.
     */
    public static class Avatar {

        private int reviewStatus;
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
}
