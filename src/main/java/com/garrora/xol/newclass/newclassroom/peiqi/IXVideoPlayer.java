/*
 * Controls a video player fed lists of PeiQiSourceModel.Resources through play, prePlay or
 * updateFileInfo, each with a boxed switchCdn flag. Seek, pause, resume, speed, stop and volume
 * return int results. It also exposes load and visibility state, current info and playable
 * position, and takes separate status and event listeners.
 */
package com.garrora.xol.newclass.newclassroom.peiqi;

import com.garrora.xol.newclass.newclassroom.peiqi.model.XPlayerCurrentInfo;

import java.util.List;

public interface IXVideoPlayer {
    void setVideoStatusCallBack(IXVideoStatusCallBack iVideoStatusCallBack);

    void play(List<PeiQiSourceModel.Resources> resources, Boolean switchCdn);

    void prePlay(List<PeiQiSourceModel.Resources> resources, Boolean switchCdn);

    XPlayerCurrentInfo getCurrentInfo();

    void setIXVideoEventCallBack(IXVideoEventCallBack iXVideoEventCallBack);

    int setVolume(float volume);

    int seek(String mediaId, long pos, boolean isTrueFrame);

    int pause();

    int resume();

    int speedPlay(float speed, long currentPos);

    int stop();

    void load();

    boolean isLoad();

    void show();

    void hide();

    long getPlayablePosition();

    boolean isShow();

    void release();

    int updateFileInfo(List<PeiQiSourceModel.Resources> resources, Boolean switchCdn);

    void sendStartClass();


}
