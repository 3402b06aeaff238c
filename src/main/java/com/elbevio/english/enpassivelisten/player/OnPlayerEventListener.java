/*
 * Callback interface through which the player reports track changes, start and pause, play and
 * buffering progress, requests to show an error message or a loading indicator, and audio stop.
 */
package com.elbevio.english.enpassivelisten.player;

import com.elbevio.english.enpassivelisten.bean.Audio;

/**
 * 播放监听
 */
public interface OnPlayerEventListener {

    /**
     * 音频改变回调
     */
    void onChange(Audio music);

    /**
     * 播放开始回调
     */
    void onPlayerStart();

    /**
     * 播放暂停回调
     */
    void onPlayerPause();

    /**
     * 显示消息框回调
     * */
     void showErrorToast(String errorMsg);

    /**
     * 是否显示加载
     * */
     void showLoad(boolean isShow);
    /**
     * 播放进度更新回调
     */
    void onPublish(int progress);

    /**
     * 缓冲进度更新回调
     */
    void onBufferingUpdate(int percent);

    void onAudioStop();

}
