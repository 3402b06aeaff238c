/*
 * Common contract of the playback layout. It exposes four container ViewGroups (mark, custom,
 * navigation idle and bottom), takes a PlaybackAIViewModel and its callbacks and listeners
 * (IPlaybackViewCallBack, IOnRefreshListener, ProgressListener), and drives the player through
 * progress, seek, pause, restart, release, speed and definition methods. Status methods report
 * play state, two current-time readings, the video id, speed and duration.
 */
package com.garrora.xol.online.playback.common.video.interfaces;

import android.view.ViewGroup;

import com.garrora.xol.base.business.player.PLAYERSTATE;
import com.garrora.xol.online.playback.common.model.PlaybackAIViewModel;
import com.garrora.xol.online.playback.common.model.PlaybackVideoTimeModel;

import java.util.List;

/**
 * 此类说明：回放布局的接口
 * 该接口的方法通常是非常通用的
 */
public interface IPlaybackVideo {

    ViewGroup getRlMarkView();

    ViewGroup getCustomFrameView();

    ViewGroup getNaviIdleView();

    ViewGroup getBottomFrameView();

    void setViewModel(PlaybackAIViewModel viewModel);
    void setPlaybackViewCallBack(IPlaybackViewCallBack PlaybackViewCallBack);
    void setProgress(int currentTime);
    void changeNaviHeight(boolean hide);
    void setOnRefreshListener(IOnRefreshListener listener);
    /**
     * Takes a list of any PlaybackVideoTimeModel subtype together with the current play time.
     */
    void setSectionRect(List<? extends PlaybackVideoTimeModel> list, int currentTime);
    void showTopNavigation(boolean needHide);
    void setProgressListener(ProgressListener progressListener);
    void showNetErr();
    void showDataErr();
    /**
     * Separate from getPSCurrentPlayTime, which reads the time from the player itself.
     */
    int getCurrentPlayTime();
    String getCurrentPlayVideoId();
    /** 跳转到当前的互动题 */
    void seekCurrentTime(boolean isAutoPlay);
    void restart();
    void release();

    /**
     * 获取当前播放状态
     */
    PLAYERSTATE getPlayStatus();

    /**
     * 获取当前播放器播放时间
     */
    int getPSCurrentPlayTime();

    /**
     * 显示清晰度
     */
    void showDefination(boolean isVip);

    /**
     * 暂停
     */
    void pause();

    /**
     * 获取当前播放速度
     */
    float getCurrentPlaySpeed();

    /**
     * 需要处理seekbar进度和时间
     */
    void dealSeekProgressAndTime(PlaybackVideoTimeModel courseTime, String absoluteTime);

    /** 获取总长度 */
    @SuppressWarnings("unused")
    long getVideoDuration();

    void resetSpeed();

    /**
     * Supplies the speed options as PlaybackAIViewModel.SpeedMode entries, and resetSpeed returns
     * to the default.
     */
    void setSpeedMode(List<PlaybackAIViewModel.SpeedMode> lstSpeedMode);
}
