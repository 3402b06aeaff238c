/*
 * Parcelable response with an int suc, default 0, and a message string, default null. The parcel
 * holds suc then msg, and the Parcel constructor reads them in that order, so changing one side
 * without the other would misread the data.
 */
package com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.js;

import android.os.Parcel;
import android.os.Parcelable;

public class JsKnownResponse  extends JSData implements Parcelable {


    private int suc = 0;
    private String msg = null;

    public int getSuc() {
        return suc;
    }

    public void setSuc(int suc) {
        this.suc = suc;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.suc);
        dest.writeString(this.msg);
    }

    public JsKnownResponse() {
    }

    /**
     * readString can return null, so a null msg that was written out comes back as null.
     */
    protected JsKnownResponse(Parcel in) {
        this.suc = in.readInt();
        this.msg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<JsKnownResponse> CREATOR = new Parcelable.Creator<JsKnownResponse>() {
        @Override
        public JsKnownResponse createFromParcel(Parcel source) {
            return new JsKnownResponse(source);
        }

        @Override
        public JsKnownResponse[] newArray(int size) {
            return new JsKnownResponse[size];
        }
    };
}
