/*
 * Parcelable holder for one answer string, default null, adding no other state to JSData.
 * writeToParcel writes only answer and the Parcel constructor reads that single string back, so
 * the two must change together.
 */
package com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.js;

import android.os.Parcel;
import android.os.Parcelable;

public class JsSingleAnswer extends JSData implements Parcelable{
    private String answer = null;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.answer);
    }

    public JsSingleAnswer() {
    }

    protected JsSingleAnswer(Parcel in) {
        this.answer = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creator the framework calls to rebuild instances from a parcel or to size typed arrays.
     */
    public static final Parcelable.Creator<JsSingleAnswer> CREATOR = new Parcelable.Creator<JsSingleAnswer>() {
        @Override
        public JsSingleAnswer createFromParcel(Parcel source) {
            return new JsSingleAnswer(source);
        }

        @Override
        public JsSingleAnswer[] newArray(int size) {
            return new JsSingleAnswer[size];
        }
    };
}
