/*
 * Mutable holder that bundles an audio list, a current index, a start page, an id map, a play URL,
 * a control type and a play state.
 */
package com.garrora.xes.app.player.model;

import android.util.ArrayMap;

import java.util.List;

public class CommonAudioControlModel {
    public List<AudioModel> mAudioModelList;

    public int mIndex;

    public int mStartPage;

    public ArrayMap<String, String> mAudioIds;

    public String mPlayUrl;

    public int mControlType;

    public int playState;
}
