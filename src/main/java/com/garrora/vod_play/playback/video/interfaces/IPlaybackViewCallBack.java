/*
 * Callbacks raised to the host page: leaving the activity and toggling eye protection.
 */
package com.garrora.vod_play.playback.video.interfaces;

/**
 * 透出一些父页面 全局事件 等
 */
public interface IPlaybackViewCallBack {

    /**
     * 离开Activity
     */
    void onActivityExit();

    void changeEyesProtect(boolean isOpen);


}
