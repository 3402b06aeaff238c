/*
 * Describes one selectable playback line: a name, its list of play URLs and whether it is the
 * selected one, plus a toString for logging.
 */
package com.garrora.xol.base.business.player.model;

import java.util.ArrayList;
import java.util.List;

public class PlaybackLineViewModel {
    //线路名
    public String lineName;
    //线路的多个播放url
    public List<String> lineUrl = new ArrayList<>();
    public boolean isSelected;

    @Override
    public String toString() {
        return "PlaybackLineViewModel{" +
                "lineName='" + lineName + '\'' +
                ", lineUrl='" + lineUrl + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
