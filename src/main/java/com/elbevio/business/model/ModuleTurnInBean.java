/*
 * Parcelable holder of a permission flag, a device id and name, and a scene type, rebuilt from a
 * Parcel through CREATOR.
 */
package com.elbevio.business.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ModuleTurnInBean implements Parcelable {

    public boolean permission;
    public String dev_id;
    public String dev_name;
    public int scene_type;

    /**
     * Fields must be read in the same order writeToParcel writes them, or each later field reads
     * the wrong value.
     */
    protected ModuleTurnInBean(Parcel in) {
        permission = in.readByte() != 0;
        dev_id = in.readString();
        dev_name = in.readString();
        scene_type = in.readInt();
    }

    public static final Creator<ModuleTurnInBean> CREATOR = new Creator<ModuleTurnInBean>() {
        @Override
        public ModuleTurnInBean createFromParcel(Parcel in) {
            return new ModuleTurnInBean(in);
        }

        @Override
        public ModuleTurnInBean[] newArray(int size) {
            return new ModuleTurnInBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes out as byte 1 or 0, and the constructor reads any nonzero byte back as
        // true.
        dest.writeByte((byte) (permission ? 1 : 0));
        dest.writeString(dev_id);
        dest.writeString(dev_name);
        dest.writeInt(scene_type);
    }
}
