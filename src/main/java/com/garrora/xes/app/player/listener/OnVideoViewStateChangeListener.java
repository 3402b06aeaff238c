package com.garrora.xes.app.player.listener;

/**
 * Told when a video view's window state (10 normal, 11 full screen, 12 tiny window) or play state
 * changes (-1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed,
 * 6 buffering, 7 buffered, 8 started again after buffering or a pause).
 */
public interface OnVideoViewStateChangeListener {
    void onPlayerStateChanged(int playerState);

    void onPlayStateChanged(int playState);
}
