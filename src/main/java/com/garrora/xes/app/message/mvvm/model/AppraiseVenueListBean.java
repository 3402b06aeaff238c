/*
 * Carries a venue id and name as a Parcelable, so the pair can travel in an Intent or Bundle. It
 * is rebuilt on the other side through CREATOR.
 */
package com.garrora.xes.app.message.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppraiseVenueListBean implements Parcelable {
    public String venue_id;
    public String venue_name;

    protected AppraiseVenueListBean(Parcel in) {
        // Reads the fields in the order writeToParcel writes them, id then name. Changing one
        // order without the other swaps the two values.
        venue_id = in.readString();
        venue_name = in.readString();
    }

    public AppraiseVenueListBean() {
    }

    /**
     * Used by the Parcelable mechanism to rebuild single instances and arrays of this type.
     */
    public static final Creator<AppraiseVenueListBean> CREATOR = new Creator<AppraiseVenueListBean>() {
        @Override
        public AppraiseVenueListBean createFromParcel(Parcel in) {
            return new AppraiseVenueListBean(in);
        }

        @Override
        public AppraiseVenueListBean[] newArray(int size) {
            return new AppraiseVenueListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(venue_id);
        dest.writeString(venue_name);
    }
}
