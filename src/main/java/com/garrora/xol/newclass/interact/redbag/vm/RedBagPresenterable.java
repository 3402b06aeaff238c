/*
 * Declares what a red-bag screen can ask of its view model: submitting a draw for an activity,
 * applying the pushed draw data, sending show and close tracking, and starting or stopping sound
 * from raw resources, with separate calls for background sound.
 */
package com.garrora.xol.newclass.interact.redbag.vm;

import android.content.Context;

import java.util.Map;

public interface RedBagPresenterable {
    /**
     * 抽奖
     */
    void openRedBag(String actId);

    /**
     * 处理抽奖实际数据的返回
     */
    void processRedBag(Map extraMap, String mMessageExtraDataProtocol);

    /**
     * 关闭
     */
    void close();

    /**
     * 红包展示埋点
     */
    void showPoint(int time);

    /**
     * 播放音乐
     */
    void playMedia(Context context, int res, boolean looping);

    void playBackGroundMedia(Context context, int res, boolean looping);

    void stopMediaPlayer();

    void stopBackGroundMediaPlayer();

    void dealPlayer(boolean desc, Context context, int res, boolean looping);

}
