package com.garrora.vod_play.playback.video.interfaces;

import android.view.View;

import com.garrora.vod_play.fragment.PlayBackInteractHelper;

/***
 *  1. 提供根布局。(role 管理者)
 *  2. 提供互动支持(role 建造者)
 *  3. 提供 IPlaybackVideo(role 指挥者)
 */
public interface IPlayBackRootControl {


    /***
     * @return 返回根布局
     */
    View getRootView();

    /***
     * 添加互动界面 遮罩层 , 可以用于展示或者隐藏互动界面,当前播放器禁用改变大小等操作。
     */
    void setPlayBackInteractHelper(PlayBackInteractHelper helper);

    /***
     * 结束互动模块遮罩
     */
    void onFinishInteractCallback();


    /**
     * Returns the player this root coordinates, which is the director role listed above.
     */
    IPlaybackVideo getIPlaybackVideo();

}
