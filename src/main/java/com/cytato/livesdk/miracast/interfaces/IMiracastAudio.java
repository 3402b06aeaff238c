package com.cytato.livesdk.miracast.interfaces;

import com.cytato.livesdk.wrapper.zego.IMiracastAudioPostpCallback;

/**
 * Every method has an empty default, so an implementation can override only what it supports, and
 * a call to any other method does nothing.
 */
public interface IMiracastAudio {

    /**
     * 设置拉流音频播放音量
     * @param value  音频播放音量
     */
    default void setPlayVolume(int value){}

    /**
     * 开启或关闭扬声器
     * @param enable true:开启, false:关闭
     */
    default void enableSpeaker(boolean enable){}

    /**
     * 设置音频后处理回调
     * @param callback 音频处理回调
     */
    default void setAudioPostCallBack(IMiracastAudioPostpCallback callback){}

    /**
     * 启用音频后处理
     * @param param 后处理启动参数
     */
    default void enablePostP(String param, boolean enable){}
}
