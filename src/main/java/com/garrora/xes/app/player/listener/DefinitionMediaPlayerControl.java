/*
 * Extends the media player control contract with video section selection, playback position, video
 * point markers, definition switching and playback speed options. Implementers take the chosen
 * section, the points and the played-id map through setters, and expose the section list, the
 * definition map and the speed list through getters.
 */
package com.garrora.xes.app.player.listener;

import com.garrora.xes.app.player.controller.MediaPlayerControl;
import com.garrora.xes.app.player.model.VideoPointModel;
import com.garrora.xes.app.player.model.VideoSelectModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 清晰度播放器控制接口
 */

public interface DefinitionMediaPlayerControl extends MediaPlayerControl {
    void setVideoSelection(int selection);

    void setVideoCurrentPosition(int currentPosition);

    void setVideoPoints(List<VideoPointModel> videoPointModelList);

    void setVideoPointPopDismissTime(int delayTime);

    //设置播放地址、播放过的视频id
    void setVideoSelectionInfo(int videoPosition, VideoSelectModel videoSelectModel, Map<String, String> videoPlayedIdMap);

    ArrayList<VideoSelectModel> getSelectionVideoList();

    /**
     * The LinkedHashMap return type keeps entries in insertion order, so callers can list
     * definitions in that order.
     */
    LinkedHashMap<String, String> getDefinitionData();

    void switchDefinition(String bps);

    int getVideoSelectionPosition();

    void VideoPlayComplete(int position, boolean isLastPart);

    ArrayList<Float> getSpeedList();

}
