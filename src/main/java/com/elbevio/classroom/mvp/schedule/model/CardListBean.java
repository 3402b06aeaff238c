/*
 * Holds a card name and count, passed between Android components as a Parcelable and also marked
 * Serializable. UnfinishedTaskBean parcels lists of these through CREATOR.
 */
package com.elbevio.classroom.mvp.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CardListBean implements Parcelable, Serializable {
    private String cardName;
    private int cardNumber;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public int getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(int cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The name is written before the number, and the Parcel constructor must read them in this
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardName);
        dest.writeInt(this.cardNumber);
    }

    public CardListBean() {
    }

    protected CardListBean(Parcel in) {
        this.cardName = in.readString();
        this.cardNumber = in.readInt();
    }

    /**
     * The Parcelable framework and typed-list readers use this to rebuild instances from a Parcel
     * or to size arrays.
     */
    public static final Creator<CardListBean> CREATOR = new Creator<CardListBean>() {
        @Override
        public CardListBean createFromParcel(Parcel source) {
            return new CardListBean(source);
        }

        @Override
        public CardListBean[] newArray(int size) {
            return new CardListBean[size];
        }
    };
}
