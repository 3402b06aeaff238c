/*
 * Extends AudioModel with course and audio ids and titles. Its Parcel form holds only audio_id,
 * audio_title, course_id and course_title, written and read in that order. The inherited
 * AudioModel fields, from and ready_count are not written, so a rebuilt object keeps their default
 * values.
 */
package com.garrora.xes.app.player.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ParentAudioModel extends AudioModel implements Parcelable {

    public int audio_id;

    public String audio_title;

    public int course_id;

    public String course_title;

    public String from;

    public String ready_count;

    public ParentAudioModel() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(audio_id);
        dest.writeString(audio_title);
        dest.writeInt(course_id);
        dest.writeString(course_title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read the same four fields in the order writeToParcel writes them.
     */
    public ParentAudioModel(Parcel in) {
        audio_id = in.readInt();
        audio_title = in.readString();
        course_id = in.readInt();
        course_title = in.readString();
    }

    public static final Creator<ParentAudioModel> CREATOR = new Creator<ParentAudioModel>() {
        @Override
        public ParentAudioModel createFromParcel(Parcel in) {
            return new ParentAudioModel(in);
        }

        @Override
        public ParentAudioModel[] newArray(int size) {
            return new ParentAudioModel[size];
        }
    };
}
