/*
 * Seek-bar callbacks mirroring SeekBar's change listener, plus a notice when playback ends.
 */
package com.garrora.xol.online.playback.common.video.interfaces;

import android.widget.SeekBar;

public interface ProgressListener {
    void onStopTrackingTouch(SeekBar seekBar);
    void onProgress(SeekBar seekBar, int progress, boolean fromUser);
    void onPlayEnd();
}
