/*
 * One goods-type option in a filter list, passed to IFilter.goodsTypeClick, with a selection flag;
 * the Parcel write and read both go id, name, flag.
 */
package com.elbevio.classroom.view.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsTypeModel implements Parcelable {
    public String id;
    public String name;
    /**
     * 是否点击过了
     */
    public boolean selected = false;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // true travels as byte 1 and false as 0; the reader accepts any nonzero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public GoodsTypeModel() {
    }

    /**
     * selected is left at false, so the option starts unselected.
     */
    public GoodsTypeModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    protected GoodsTypeModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Creator<GoodsTypeModel> CREATOR = new Creator<GoodsTypeModel>() {
        @Override
        public GoodsTypeModel createFromParcel(Parcel source) {
            return new GoodsTypeModel(source);
        }

        @Override
        public GoodsTypeModel[] newArray(int size) {
            return new GoodsTypeModel[size];
        }
    };
}
