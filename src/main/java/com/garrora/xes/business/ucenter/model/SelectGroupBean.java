/*
 * Parcelable entry for a selection group, made of five strings and two ints: name, subject, layer,
 * class and group ids, a choice state and a show flag. writeToParcel and the Parcel constructor
 * must handle these seven fields in the same order, because Parcel reads are positional. CREATOR
 * is the hook Android uses to rebuild instances.
 */
package com.garrora.xes.business.ucenter.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectGroupBean implements Parcelable {
    public String name;
    public int choiceState;  //是否已选择
    public String expId;     //学科id
    public String layerId;   //层次id
    public String id;        //教学班id
    public String groupId;   //选课组id
    public int show;         //1,显示 0,不显示

    @Override
    public int describeContents() {
        // Returns 0 because only strings and ints are written, never file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.choiceState);
        dest.writeString(this.expId);
        dest.writeString(this.layerId);
        dest.writeString(this.id);
        dest.writeString(this.groupId);
        dest.writeInt(this.show);
    }


    public SelectGroupBean() {
    }

    /**
     * Must mirror writeToParcel field for field. Moving or adding a field on one side only shifts
     * every later value, for example an int read where expId's string was written.
     */
    protected SelectGroupBean(Parcel in) {
        this.name = in.readString();
        this.choiceState = in.readInt();
        this.expId = in.readString();
        this.layerId = in.readString();
        this.id = in.readString();
        this.groupId = in.readString();
        this.show = in.readInt();
    }

    public static final Parcelable.Creator<SelectGroupBean> CREATOR = new Parcelable.Creator<SelectGroupBean>() {
        @Override
        public SelectGroupBean createFromParcel(Parcel source) {
            return new SelectGroupBean(source);
        }

        @Override
        public SelectGroupBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, ready for the framework to fill.
            return new SelectGroupBean[size];
        }
    };
}
