/*
 * Holds the three option lists of a filter panel (subjects, product types, goods types) and
 * carries them across a Parcel; writeToParcel and the Parcel constructor must handle the lists in
 * the same order.
 */
package com.elbevio.classroom.view.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ClassFilterModel implements Parcelable {


    /**
     * Any of the three lists may be null on a new instance, since the no-argument constructor
     * leaves them unset.
     */
    public List<ClassSubjectModel> subjectList;
    public List<ClassProductTypeModel> productList;
    public List<GoodsTypeModel> goodsType;

    public ClassFilterModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.subjectList);
        dest.writeList(this.productList);
        dest.writeList(this.goodsType);
    }

    /**
     * Each list is created fresh before it is read into, so a list written as null comes back
     * empty rather than null.
     */
    protected ClassFilterModel(Parcel in) {
        this.subjectList = new ArrayList<ClassSubjectModel>();
        in.readList(this.subjectList, ClassSubjectModel.class.getClassLoader());
        this.productList = new ArrayList<ClassProductTypeModel>();
        in.readList(this.productList, ClassProductTypeModel.class.getClassLoader());
        this.goodsType = new ArrayList<GoodsTypeModel>();
        in.readList(this.goodsType, GoodsTypeModel.class.getClassLoader());
    }

    public static final Creator<ClassFilterModel> CREATOR = new Creator<ClassFilterModel>() {
        @Override
        public ClassFilterModel createFromParcel(Parcel source) {
            return new ClassFilterModel(source);
        }

        @Override
        public ClassFilterModel[] newArray(int size) {
            return new ClassFilterModel[size];
        }
    };
}
