/*
 * Carries a display value and a list of SelectGroupBean between Android components as a
 * Parcelable, along with flags for changing the fragment or reloading the view.
 */
package com.garrora.xes.business.ucenter.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VersionDisplayBean implements Parcelable {

    public boolean shouldChangeFragment = false;
    public boolean reloadView;
    public int display;
    public List<SelectGroupBean> selectGroup;

    public VersionDisplayBean(boolean shouldChangeFragment, boolean reloadView) {
        this.shouldChangeFragment = shouldChangeFragment;
        this.reloadView = reloadView;
    }

    public VersionDisplayBean(boolean shouldChangeFragment) {
        this.shouldChangeFragment = shouldChangeFragment;
    }

    public VersionDisplayBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes in as one byte, 1 for true and 0 for false. The Parcel constructor must
        // read the fields in this same order.
        dest.writeByte(this.shouldChangeFragment ? (byte) 1 : (byte) 0);
        dest.writeInt(this.display);
        dest.writeTypedList(this.selectGroup);
    }

    /**
     * Reads a byte, an int and a list in the order they were written; any byte other than zero
     * counts as true.
     */
    protected VersionDisplayBean(Parcel in) {
        this.shouldChangeFragment = in.readByte() != 0;
        this.display = in.readInt();
        this.selectGroup = in.createTypedArrayList(SelectGroupBean.CREATOR);
    }

    /**
     * Android uses this public static CREATOR to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<VersionDisplayBean> CREATOR = new Creator<VersionDisplayBean>() {
        @Override
        public VersionDisplayBean createFromParcel(Parcel source) {
            return new VersionDisplayBean(source);
        }

        @Override
        public VersionDisplayBean[] newArray(int size) {
            return new VersionDisplayBean[size];
        }
    };
}
