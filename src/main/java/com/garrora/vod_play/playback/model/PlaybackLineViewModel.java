/*
 * One playback line: a display name, its URL list and a selected flag. The list starts empty, so
 * it is non-null unless reassigned.
 */
package com.garrora.vod_play.playback.model;

import java.util.ArrayList;
import java.util.List;

public class PlaybackLineViewModel {

    public String lineName;
    public List<String> lineUrl = new ArrayList<>();
    public boolean      isSelected;

    @Override
    public String toString() {
        return "PlaybackLineViewModel{" +
            "lineName='" + lineName + '\'' +
            ", lineUrl='" + lineUrl + '\'' +
            ", isSelected=" + isSelected +
            '}';
    }
}
