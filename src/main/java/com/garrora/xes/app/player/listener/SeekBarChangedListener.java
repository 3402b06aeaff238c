/*
 * Single callback carrying the new seek-bar progress as a boxed Long.
 */
package com.garrora.xes.app.player.listener;

public interface SeekBarChangedListener {
    void onSeekBarChanged(Long progress);
}
