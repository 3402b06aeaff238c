/*
 * Single callback reporting the player's new mute state as a boolean.
 */
package com.garrora.xes.app.player.listener;

/**
 * desc:   播放器静音状态切换监听
 */

public interface OnPlayerMuteStateListener {
    void onMuteState(boolean muteState);
}
