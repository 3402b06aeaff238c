package com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle;

/**
 * Voice chat message. getUrl is the remote address, and getLocalUrl is a local copy that may be
 * null until it is set.
 */
public interface IVoiceMessageBundle extends IMessageBundle {
    /**
     * 获取文本消息内容
     *
     * @return
     */
    String getContent();

    /**
     * 获取音频消息长度
     *
     * @return
     */
    int getVoiceLength();

    /**
     * 获取用户的对象
     *
     * @return
     */
    IUser getUser();

    /**
     * 获取播放状态
     *
     * @return
     */
    PlayStatus getPlayStatus();

    /**
     * 获取语音地址
     *
     * @return
     */
    String getUrl();

    /**
     * 获取本地语音地址
     *
     * @return
     */
    String getLocalUrl();

    /**
     * 音频的当前播放状态
     */
    public enum PlayStatus {
        /**
         * A voice message is either idle or playing. There is no paused state.
         */
        IDLE, PLAY
    }
}
