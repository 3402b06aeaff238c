/*
 * View state for AI playback. Source lists are grouped by integer key in separate 1080, 720, 360
 * and other maps. It also holds line and definition data, the last play time, a title and a live
 * id. SpeedMode pairs a float speed with a selected flag for a speed picker.
 */
package com.garrora.vod_play.playback.model;

import com.garrora.vod_play.base.model.SourceItem;

import java.util.HashMap;
import java.util.List;

public class PlaybackAIViewModel {

    /**
     * Plain value holder; toString prints both fields for logging.
     */
    public static class SpeedMode {
        public float   speed;
        public boolean isSelect;

        public SpeedMode(float speed, boolean isSelect) {
            this.speed    = speed;
            this.isSelect = isSelect;
        }

        @Override
        public String toString() {
            return "SpeedMode{" +
                    "speed=" + speed +
                    ", isSelect=" + isSelect +
                    '}';
        }
    }

    /**
     * All four maps start empty rather than null, so callers can put or get without a null check.
     */
    public HashMap<Integer, List<SourceItem>>   player1080Map = new HashMap<>();
    public HashMap<Integer, List<SourceItem>>   player720Map  = new HashMap<>();
    public HashMap<Integer, List<SourceItem>>   player360Map  = new HashMap<>();
    public HashMap<Integer, List<SourceItem>>   playerOtherMap  = new HashMap<>();


    /**
     * A static, mutable array shared by every instance, so writing an element changes the labels
     * seen everywhere.
     */
    public static String[] LINES = new String[]{"线路1", "线路2", "线路3", "线路4", "线路5", "线路6"};

    public List<PlaybackViewModel> listVideoView;


    public PlaybackViewModel.Definitions              definitions;
    public List<PlaybackLineViewModel> mRealLines;

    public long   mLastPlayTime;
    public String title;
    public String liveId;


    /**
     * Leaves out the resolution maps, definitions and mRealLines, so logs do not show source or
     * line data.
     */
    @Override
    public String toString() {
        return "PlaybackAIViewModel{" +
                "listVideoView=" + listVideoView +
                ", mLastPlayTime=" + mLastPlayTime +
                ", title='" + title + '\'' +
                ", liveId='" + liveId + '\'' +
                '}';
    }
}
