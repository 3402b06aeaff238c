/*
 * Single-method callback to request a refresh, registered through
 * IPlaybackVideo.setOnRefreshListener.
 */
package com.garrora.xol.online.playback.common.video.interfaces;

public interface IOnRefreshListener {
    void refresh();
}
