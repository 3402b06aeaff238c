/*
 * Root control contract: exposes its root View and the IPlaybackVideo it holds, accepts a
 * PlayBackInteractHelper, and is told when an interaction ends.
 */
package com.garrora.xol.online.playback.common.video.interfaces;

import android.view.View;

import com.garrora.xol.online.playback.common.PlayBackInteractHelper;

/**
 * 此类说明：控件的管理接口
 */
public interface IPlayBackRootControl {
    /**返回根view*/
    View getRootView();
    void setPlayBackInteractHelper(PlayBackInteractHelper interactHelper);
    IPlaybackVideo getIPlaybackVideo();

    /**互动结束回调*/
    void onFinshInteractCallback();
}
