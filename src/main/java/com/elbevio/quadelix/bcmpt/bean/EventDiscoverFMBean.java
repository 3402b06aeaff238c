/*
 * Groups audio-player state in public mutable fields: track list, current index, control code, id
 * map, play state, start page and play URL.
 */
package com.elbevio.quadelix.bcmpt.bean;

import android.util.ArrayMap;

import com.garrora.xes.app.player.model.AudioModel;

import java.util.List;

public class EventDiscoverFMBean {
    public List<AudioModel> mAudioModelList;
    public int mIndex;
    public int mControlType;
    public ArrayMap<String, String> mAudioIds;
    //0x00 停止播放     0x01:播放中
    public int playState;
    public int mStartPage;
    public String mPlayUrl;
}
