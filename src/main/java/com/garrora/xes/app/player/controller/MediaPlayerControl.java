package com.garrora.xes.app.player.controller;

import com.garrora.xes.app.player.player.PlayerConfig;

/**
 * What a video controller may ask of the video view it controls.
 */
public interface MediaPlayerControl {
    void start();

    void pause();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long pos);

    boolean isPlaying();

    int getBufferPercentage();

    void startFullScreen();

    void stopFullScreen();

    boolean isFullScreen();

    void startTinyWindow();

    void stopTinyWindow();

    boolean isTinyWindow();

    void setMute(boolean isMute);

    boolean isMute();

    void setLock(boolean isLocked);

    void setSpeed(float speed);

    String getTitle();

    /** Plays the current url again from the start. */
    void retry();

    /** Loads the current url again and plays it from the start. */
    void refresh();

    void release();

    /** Builds the inner player when there is none; true when one was built. */
    boolean initInnerPlayer();

    PlayerConfig getConfig();
}
