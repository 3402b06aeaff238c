/*
 * Holds the state for one playback session: live id, title, last play time and prior duration, the
 * real lines, definitions and video views, and four maps from an integer key to lists of player
 * source items, one per quality tier. SpeedMode pairs a playback speed with a selected flag.
 */
package com.garrora.xol.online.playback.common.model;

import com.garrora.xol.base.business.player.model.PlaybackLineViewModel;
import com.garrora.xol.base.business.player.model.PlaybackViewModel;
import com.elbevio.ps.psplayer.TalMMPController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlaybackAIViewModel {
    public String liveId;
    public String title;
    public long mLastPlayTime;
    public long mClassBeforeDuration;// 之前的课程总时长

    public List<PlaybackLineViewModel> mRealLines;

    public PlaybackViewModel.Definitions definitions;
    /**
     * Static and not final, so every instance shares the same array and a change to it is seen
     * everywhere.
     */
    public static String[] LINES = {"线路1", "线路2", "线路3", "线路4", "线路5", "线路6"};// 最多支持6条线路

    public List<PlaybackViewModel> listVideoView;

    /**
     * Each map is created empty together with the object, so callers can put into it without a
     * null check.
     */
    public HashMap<Integer, ArrayList<TalMMPController.TalMMPSourceItem>> player1080Map = new HashMap<>();
    public HashMap<Integer, ArrayList<TalMMPController.TalMMPSourceItem>> player720Map = new HashMap<>();
    public HashMap<Integer, ArrayList<TalMMPController.TalMMPSourceItem>> player360Map = new HashMap<>();
    public HashMap<Integer, ArrayList<TalMMPController.TalMMPSourceItem>> playerOtherMap = new HashMap<>();


    /**
     * A speed value and whether it is the chosen one.
     */
    public static class SpeedMode {
        public float speed;
        public boolean isSelect;
        public SpeedMode(float speed, boolean isSelect) {
            this.speed = speed;
            this.isSelect = isSelect;
        }
    }

    /**
     * Prints only the video list, last play time, title and live id; lines, definitions and source
     * maps are left out.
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
