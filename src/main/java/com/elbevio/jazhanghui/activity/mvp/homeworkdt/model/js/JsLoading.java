/*
 * Parcelable loading state with show as text, default "0", and an optional message; isShow turns
 * that text into a boolean. The parcel writes show then msg, and the Parcel constructor reads them
 * back in the same order.
 */
package com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.js;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class JsLoading  extends JSData implements Parcelable{
    private String show = "0";
        private String msg = null;

        public String getShow() {
            return show;
        }

        public void setShow(String show) {
            this.show = show;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
        /**
         * True only for exactly "1": "0", "true", " 1" and null all give false, and the emptiness
         * check keeps null from reaching equals.
         */
        public boolean isShow(){
                return !TextUtils.isEmpty(show)&&show.equals("1");
        }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.show);
        dest.writeString(this.msg);
    }

    public JsLoading() {
    }

    protected JsLoading(Parcel in) {
        this.show = in.readString();
        this.msg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<JsLoading> CREATOR = new Parcelable.Creator<JsLoading>() {
        @Override
        public JsLoading createFromParcel(Parcel source) {
            return new JsLoading(source);
        }

        @Override
        public JsLoading[] newArray(int size) {
            return new JsLoading[size];
        }
    };
}
