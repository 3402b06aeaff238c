/*
 * Parcelable media reference with a public int play flag and a public url string. The parcel holds
 * play then url, and the Parcel constructor reads them in the same order.
 */
package com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.js;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMedia extends JSData implements Parcelable {
    public int play;
    public String url;

    /**
     * True only when play equals 1; 0, 2 or -1 all read as not playing.
     */
    public boolean isplay() {
        return play == 1;
    }

    public LocalMedia() {
    }

    protected LocalMedia(Parcel in) {
        this.play = in.readInt();
        this.url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.play);
        dest.writeString(this.url);
    }

    public static final Parcelable.Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }

        @Override
        public LocalMedia createFromParcel(Parcel source) {
            return new LocalMedia(source);
        }

    };
}
