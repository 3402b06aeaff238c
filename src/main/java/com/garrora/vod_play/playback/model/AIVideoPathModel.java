/*
 * Gson-mapped list of videos, each with an id, per-resolution definitions and a path read from the
 * JSON key internalPath.
 */
package com.garrora.vod_play.playback.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AIVideoPathModel {

    public List<VideoModel> videoList;

    public static class VideoModel {
        public String      videoId;
        public PlaybackViewModel.Definitions definitions;

        @SerializedName("internalPath")
        public String internal_path;
    }
}
