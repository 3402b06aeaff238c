/*
 * Groups a pulled stream's type, quality snapshot, an int point and integer volume points for
 * printing together.
 */
package com.cytato.livesdk.entity;

import java.util.ArrayList;
import java.util.List;

public class WCRLiveStreamQualityWrapper {
    public int mPoint;

    public String pullStreamType;

    public WCRLiveStreamQuality pullQuality;
    /**
     * Created at construction, so toString can print it without a null check; pullQuality may be
     * null and prints as null.
     */
    public List<Integer> pullVolumePointList = new ArrayList<Integer>();


    @Override
    public String toString() {
        return "WCRLiveStreamQualityWrapper{" +
                "mPoint=" + mPoint +
                ", pullStreamType='" + pullStreamType + '\'' +
                ", pullQuality=" + (pullQuality == null ? "null" : pullQuality) +
                ", pullVolumeStr=" + pullVolumePointList.toString() +
                '}';
    }
}
