/*
 * Aggregates what the playback screen shows for one lesson. It holds line lists, per-segment
 * durations, title and id, decryption key, interaction attaches, definitions and video resources.
 * It also keeps several groupings of PlaybackPlayerModel: flat lists per segment, lists of lists
 * for encrypted videos, and a combined list. Fields are public and have no logic. toString logs
 * only part of the state.
 */
package com.garrora.xol.base.business.player.model;

import com.garrora.xol.base.business.player.ai.AIVODModel;

import java.util.ArrayList;
import java.util.List;

public class PlaybackViewModel {
    //播放线路
    public List<PlaybackLineViewModel> mRealLines;
    public List<PlaybackLineViewModel> mClassBeforeRealLines;
    public List<PlaybackLineViewModel> mClassMidRealLines;
    public List<PlaybackLineViewModel> mClassAfterRealLines;
    public List<String> mVideos = new ArrayList<>();

    /**
     * Starts at 1 rather than 0, so a model whose duration was never set still reports a positive
     * total.
     */
    public long mTotalDuration = 1;     //视频的duration
    public long mClassBeforeDuration;   //正课前视频
    public long mClassMidDuration;      //正课中视频
    public long mClassAfterDuration;    //正课后视频
    public long mLastPlayTime;
    public String title;
    public String liveid;
    public String decryptKey;
    public List<AIVODModel.Attache> attaches;
    public Definitions definitions;

    public List<Definition> definitionList = new ArrayList<>();
    public List<VideoAllResourceModel.VideoResource> mVideoResource;
    /**
     * Each element is itself a list of player models. The before, mid and after variants hold the
     * same shape per lesson segment, and all start empty.
     */
    public List<List<PlaybackPlayerModel>> mEncryptionVideoModels = new ArrayList<>();
    public List<List<PlaybackPlayerModel>> mBeforeEncryptionVideoModelLists = new ArrayList<>();
    public List<List<PlaybackPlayerModel>> mMidEncryptionVideoModelLists = new ArrayList<>();
    public List<List<PlaybackPlayerModel>> mAfterEncryptionVideoModelLists = new ArrayList<>();
    /**
     * Unlike the per-segment lists, this one starts null until assigned.
     */
    public List<PlaybackPlayerModel> AllClassVideoModels;  // every segment of the lesson, in order
    public List<PlaybackPlayerModel> mClassBeforeVideoModels = new ArrayList<>();  //课前课
    public List<PlaybackPlayerModel> mClassMidVideoModels = new ArrayList<>();     //正课中
    public List<PlaybackPlayerModel> mClassAfterVideoModels = new ArrayList<>();    //课后


    /**
     * The segment line lists, the before/mid/after encryption lists and the player-model lists are
     * left out, so logs do not show them.
     */
    @Override public String toString() {
        return "PlaybackViewModel{" +
                "mRealLines=" + mRealLines +
                ", mVideos=" + mVideos +
                ", mTotalDuration=" + mTotalDuration +
                ", mClassBeforeDuration=" + mClassBeforeDuration +
                ", mClassMidDuration=" + mClassMidDuration +
                ", mClassAfterDuration=" + mClassAfterDuration +
                ", mLastPlayTime=" + mLastPlayTime +
                ", title='" + title + '\'' +
                ", liveid='" + liveid + '\'' +
                ", decryptKey='" + decryptKey + '\'' +
                ", attaches=" + attaches +
                ", definitions=" + definitions +
                ", definitionList=" + definitionList +
                ", mVideoResource=" + mVideoResource +
                ", mEncryptionVideoModels=" + mEncryptionVideoModels +
                '}';
    }

    /**
     * Holds separate URL lists per resolution plus a type, while Definition below pairs one type
     * with a single list. definitionList collects the latter form.
     */
    public static class Definitions {
        public int definitionType;
        public List<String> line1080;
        public List<String> line720;
        public List<String> line360;
    }

    public static class Definition {
        public int definitionType;
        public List<String> lines;
    }
}
