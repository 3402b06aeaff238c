/*
 * One product-type option in a filter list, passed to IFilter.typeClick, with a selection flag the
 * UI can toggle; the Parcel write and read keep the same three-field order.
 */
package com.elbevio.classroom.view.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 课程类型
 */
public class ClassProductTypeModel implements Parcelable {
    /**
     * 类型id
     */
    public String productType;
    public String productTypeName;
    /**
     * 是否点击过了
     */
    public boolean selected = false;


    public ClassProductTypeModel() {
    }

    /**
     * Leaves selected at false; only the Parcel constructor or a direct assignment sets it.
     */
    public ClassProductTypeModel(String productType, String productTypeName) {
        this.productType = productType;
        this.productTypeName = productTypeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productType);
        dest.writeString(this.productTypeName);
        // The flag travels as a byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected ClassProductTypeModel(Parcel in) {
        this.productType = in.readString();
        this.productTypeName = in.readString();
        // Any nonzero byte counts as selected, matching the 1 written above.
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ClassProductTypeModel> CREATOR = new Parcelable.Creator<ClassProductTypeModel>() {
        @Override
        public ClassProductTypeModel createFromParcel(Parcel source) {
            return new ClassProductTypeModel(source);
        }

        @Override
        public ClassProductTypeModel[] newArray(int size) {
            return new ClassProductTypeModel[size];
        }
    };
}
