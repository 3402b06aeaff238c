/*
 * Parcelable filter carrying a subject id, a class status and a scene type, flattened and rebuilt
 * by the paired writeToParcel and Parcel constructor.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterRequestBean implements Parcelable {

    public String subjectId;
    /**
     * classStatus and sceneType are primitive ints, so a bean that is never set writes 0, which
     * for sceneType is the first documented scene.
     */
    public int classStatus;
    /**
     * 0  老带新  1扫码弹窗
     */
    public int sceneType;

    public FilterRequestBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as string, int, int. The Parcel constructor reads them in the same
        // order, and a change on one side only would shift the values.
        dest.writeString(this.subjectId);
        dest.writeInt(this.classStatus);
        dest.writeInt(this.sceneType);
    }

    protected FilterRequestBean(Parcel in) {
        this.subjectId = in.readString();
        this.classStatus = in.readInt();
        this.sceneType = in.readInt();
    }

    public static final Creator<FilterRequestBean> CREATOR = new Creator<FilterRequestBean>() {
        @Override
        public FilterRequestBean createFromParcel(Parcel source) {
            return new FilterRequestBean(source);
        }

        @Override
        public FilterRequestBean[] newArray(int size) {
            return new FilterRequestBean[size];
        }
    };
}
