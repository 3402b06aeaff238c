/*
 * Server callback message kinds as enum constants, grouped into network, audio and video. A nested
 * enum maps messages that are dispatched by method name to that name.
 */
package com.bribetix.constants;

public enum RtcGlobalServerMessage {

    // 服务器回调
    NETWORK_QUALITY,      // 网络质量
    CHANNEL_ON_ERROR, // 危机状况通知
    CHANNEL_MEDIA_RELAY_STATE_CHANGED, // 跨频道转发媒体流状态改变
    CHANNEL_MEDIA_RELAY_EVENT, //跨频道转发流事件

    // 音频相关
    AUDIO_REMOTE_FIRST_DECODED, // 远端首次解码
    AUDIO_BUFFER_STATE_CHANGED, // 远端音频卡顿/灾备切换提示

    // 视频相关
    VIDEO_LOCAL_MEDIA_ID_CHANGED, // 推流端(包括本地和推送成功的远端(客户端)的标识更新通知)
    VIDEO_REMOTE_FIRST_FRAME_DECODED, // 远端首帧播放通知
    VIDEO_REMOTE_FIRST_FRAME_DRAN, // 远端首帧原始数据回调
    VIDEO_REMOTE_STATE_CHANGED, // 远端视频流播放状态变化
    VIDEO_REMOTE_TAKE_SNAPSHOT, // 远端截图回调

    /**
     * This lone semicolon ends the constant list so that the nested enum can be declared inside
     * the body.
     */
    ;

    /**
     * 需要按方法名分发的消息，value() 返回对应的回调方法名
     */
    public enum DispatchMessage {
        /**
         * value() returns "onGlobalFirstVideoSent" for this entry.
         */
        VIDEO_FIRST_SENT("onGlobalFirstVideoSent");

        String mName;

        DispatchMessage(String name) {
            this.mName = name;
        }

        public String value() {
            return mName;
        }
    }

}
