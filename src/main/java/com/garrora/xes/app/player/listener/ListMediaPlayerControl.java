package com.garrora.xes.app.player.listener;

import com.garrora.xes.app.player.controller.MediaPlayerControl;

/**
 * A player of a list of items, which can step to the next or previous one.
 */
public interface ListMediaPlayerControl extends MediaPlayerControl {
    void skipToNext();

    void skipToPre();
}
