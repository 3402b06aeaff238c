/*
 * Single no-argument callback that signals a refresh.
 */
package com.garrora.vod_play.playback.video.interfaces;

public interface IOnRefreshListener {

    void refresh();

}
