/*
 * Contract for a playback video component that a host drives and listens to. Hosts seek with a
 * completion callback, switch speed, pause, or restart at a given time. They read the play state,
 * the current time and the total duration. They register refresh, pen item, page, click and
 * progress listeners through setters. The component also shows network or data errors, toggles the
 * header and definition bars, and exposes bottom and custom frame containers for overlay views.
 */
package com.garrora.vod_play.playback.video.interfaces;

import android.view.ViewGroup;

import com.garrora.vod_play.playback.model.PlaybackAIViewModel;
import com.garrora.vod_play.playback.model.PlaybackVideoTimeModel;
import com.garrora.xol.base.business.player.PLAYERSTATE;

import java.util.List;

public interface IPlaybackVideo {

    /****
     *  传入新的值,需要停止进度条拖动
     */
    void seekImp(long position, SeekCallBack callBack);

    PLAYERSTATE getPlayStatus();


    void setOnRefreshListener(IOnRefreshListener refreshListener);


    void setPenItemClick(VideoEnterLatticePenItemClick click);

    /**
     * 设置整个播放页面右上角箭头点击监听
     */
    void setPlaybackViewCallBack(IPlaybackViewCallBack callBack);


    /***
     * 切换倍速
     * @param rate 倍速
     */
    void resetSpeed(int rate);


    void showNetErr();

    /***
     *返回错误码
     */
    void showDataErr(int errCode);


    int getCurrentPlayTime();

    void pauseTag(boolean isPause, int from);

    /** 获取总长度 */
    long getVideoDuration();


    /***
     * setSectionRect
     * 将原始视频时间转化为播放器上只播放关键点的时间
     */
    void setSectionRect(List<? extends PlaybackVideoTimeModel> current_data_list, int currentTime);


    void release();

    void setClickInteract(IClickInteract interact);

    /**
     * seekBar进度控制器
     */
    void setProgressListener(ProgressListener listener);

    //设置进度条状态
    void setProgress(int secProgress);

    /***
     * 展示视频清晰度切换栏 只有半屏状态可以调用，全屏有进度条切换
     */
    public void showDefination(boolean show);

    /**
     * 是否显示顶部－头部模块（计时器，导航）
     */
    void showTopNavigation(boolean show);

    /**
     * 改变顶部放回按钮的高度
     */
    void changeNaviHeight(boolean isHalfState);

    ViewGroup getBottomFrameView();

    ViewGroup getCustomFrameView();


    /**
     * 切换全屏状态的时候，需要重新设置框的回显
     */
    void dealInteractSeekProgress(PlaybackVideoTimeModel infoItem, String interactId, boolean isCanStorage);

    void setViewModel(PlaybackAIViewModel model);


    void restart(int currentTime);

    /***
     *  校准页面是否展示校准评语入口
     * @param isShow:true：展示，false:不展示(老的样式，评语延后出)
     */
    void setIsShowCorrectionEntrance(boolean isShow);

    /**
     * Passed to seekImp; it reports only success, because no failure method is declared.
     */
    interface SeekCallBack {
        void seekSuccess();
    }


}
