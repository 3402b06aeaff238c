/*
 * Describes one audio item for the player: URLs, display text, cached, playing, last and selected
 * flags, duration and position. It is Parcelable so it can be passed between Android components. A
 * Parcel is read by position, so writeToParcel and the Parcel constructor must handle exactly the
 * same fields in the same order and with the same types. Each boolean is stored as one byte, 1 for
 * true and 0 for false. The framework rebuilds single instances and arrays through CREATOR.
 */
package com.garrora.xes.app.player.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioModel implements Parcelable {

    public String url;

    public String icon;

    public String title;

    public boolean isCache;

    public boolean isPlaying;

    public boolean isLastOne;

    public long duration;

    public long currentPosition;

    public String audioId;

    public int order;

    public String cover;

    public int audioType;
    //作者信息
    public String author;
    public String resourceUrl;
    public String originUrl;
    public String translationUrl;

    public String remark;
    public int oral_enable;

    //当前音频内容是否为选中状态
    public boolean isSelected = false;

    public AudioModel() {
    }

    /**
     * Convenience constructor that sets only url, title and the cache flag; every other field
     * keeps its Java default of null, false or 0.
     */
    public AudioModel(String url, String title, boolean isCache) {
        this.url = url;
        this.title = title;
        this.isCache = isCache;
    }

    /**
     * Includes every field for logging; string fields are quoted and print as null when unset.
     */
    @Override
    public String toString() {
        return "AudioModel{" +
                "url='" + url + '\'' +
                ", icon='" + icon + '\'' +
                ", title='" + title + '\'' +
                ", isCache=" + isCache +
                ", isPlaying=" + isPlaying +
                ", isLastOne=" + isLastOne +
                ", duration=" + duration +
                ", currentPosition=" + currentPosition +
                ", audioId='" + audioId + '\'' +
                ", order=" + order +
                ", cover='" + cover + '\'' +
                ", audioType=" + audioType +
                ", author='" + author + '\'' +
                ", resourceUrl='" + resourceUrl + '\'' +
                ", originUrl='" + originUrl + '\'' +
                ", translationUrl='" + translationUrl + '\'' +
                ", remark='" + remark + '\'' +
                ", oral_enable=" + oral_enable +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * Reads fields in the order writeToParcel writes them. A new field must be added at the same
     * position in both methods, otherwise every later read is shifted and returns the wrong data.
     */
    protected AudioModel(Parcel in) {
        url = in.readString();
        icon = in.readString();
        title = in.readString();
        // Any byte other than 0 reads as true, which matches the 1 or 0 written for each boolean.
        isCache = in.readByte() != 0;
        isPlaying = in.readByte() != 0;
        isLastOne = in.readByte() != 0;
        duration = in.readLong();
        currentPosition = in.readLong();
        audioId = in.readString();
        order = in.readInt();
        cover = in.readString();
        audioType = in.readInt();
        author = in.readString();
        resourceUrl = in.readString();
        originUrl = in.readString();

        translationUrl = in.readString();
        remark = in.readString();
        oral_enable = in.readInt();
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeByte((byte) (isCache ? 1 : 0));
        dest.writeByte((byte) (isPlaying ? 1 : 0));
        dest.writeByte((byte) (isLastOne ? 1 : 0));
        dest.writeLong(duration);
        dest.writeLong(currentPosition);
        dest.writeString(audioId);
        dest.writeInt(order);
        dest.writeString(cover);
        dest.writeInt(audioType);
        dest.writeString(author);
        dest.writeString(resourceUrl);
        dest.writeString(originUrl);
        dest.writeString(translationUrl);
        dest.writeString(remark);
        dest.writeInt(oral_enable);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AudioModel> CREATOR = new Creator<AudioModel>() {
        @Override
        public AudioModel createFromParcel(Parcel in) {
            return new AudioModel(in);
        }

        @Override
        public AudioModel[] newArray(int size) {
            return new AudioModel[size];
        }
    };
}
