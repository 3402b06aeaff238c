/*
 * Parcelable carrier for a single int position. writeToParcel writes pos as its only value and the
 * Parcel constructor reads it back, so the inherited nativepath is not part of the parcel.
 */
package com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.js;

import android.os.Parcel;
import android.os.Parcelable;

public class JsAnswerSheetClick extends JSData implements Parcelable{

    /**
     * Starts at -1 until setPos or unparcelling assigns a value.
     */
    private int pos = -1;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pos);
    }

    public JsAnswerSheetClick() {
    }

    protected JsAnswerSheetClick(Parcel in) {
        pos = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<JsAnswerSheetClick> CREATOR = new Creator<JsAnswerSheetClick>() {
        @Override
        public JsAnswerSheetClick createFromParcel(Parcel source) {
            return new JsAnswerSheetClick(source);
        }

        @Override
        public JsAnswerSheetClick[] newArray(int size) {
            return new JsAnswerSheetClick[size];
        }
    };
}
