/*
 * Pairs a class id with a list of cards, parcelled for passing between Android components.
 */
package com.elbevio.classroom.mvp.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UnfinishedTaskBean implements Parcelable {
    public String classId;
    public ArrayList<CardListBean> cardList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.classId);
        // writeTypedList stores each CardListBean through its own writeToParcel without class
        // names. That is why reading needs CardListBean.CREATOR rather than a class loader.
        dest.writeTypedList(this.cardList);
    }

    public UnfinishedTaskBean() {
    }

    protected UnfinishedTaskBean(Parcel in) {
        this.classId = in.readString();
        // createTypedArrayList builds a new ArrayList through CardListBean.CREATOR, matching the
        // typed write above element by element.
        this.cardList = in.createTypedArrayList(CardListBean.CREATOR);
    }

    public static final Creator<UnfinishedTaskBean> CREATOR = new Creator<UnfinishedTaskBean>() {
        @Override
        public UnfinishedTaskBean createFromParcel(Parcel source) {
            return new UnfinishedTaskBean(source);
        }

        @Override
        public UnfinishedTaskBean[] newArray(int size) {
            return new UnfinishedTaskBean[size];
        }
    };
}
