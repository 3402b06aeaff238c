/*
 * Parcelable carrier for a province, city and area name. Android rebuilds it through CREATOR,
 * which calls the Parcel constructor. That constructor reads the three strings in the order
 * writeToParcel writes them.
 */
package com.garrora.xes.business.ucenter.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressCheckBean implements Parcelable {
    public String province_name;

    public String city_name;

    public String area_name;


    public AddressCheckBean() {
    }

    /**
     * Reads in the order province, city, area. This must stay in step with writeToParcel, or the
     * names land in the wrong fields.
     */
    protected AddressCheckBean(Parcel in) {
        province_name = in.readString();
        city_name = in.readString();
        area_name = in.readString();
    }

    public static final Creator<AddressCheckBean> CREATOR = new Creator<AddressCheckBean>() {
        @Override
        public AddressCheckBean createFromParcel(Parcel in) {
            return new AddressCheckBean(in);
        }

        @Override
        public AddressCheckBean[] newArray(int size) {
            return new AddressCheckBean[size];
        }
    };

    /**
     * Returns 0 because the object carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads; changing one without the other swaps
     * the values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(province_name);
        dest.writeString(city_name);
        dest.writeString(area_name);
    }
}
