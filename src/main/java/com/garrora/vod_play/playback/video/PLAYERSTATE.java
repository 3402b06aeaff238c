package com.garrora.vod_play.playback.video;

/**
 * Ordinals follow declaration order, so reordering the constants changes ordinal() values.
 */
public enum PLAYERSTATE {
    PREPARE,
    PLAYING,// 播放中
    PAUSE,// 暂停
    END,// 结束
    ERR
}
