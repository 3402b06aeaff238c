/*
 * Progress bar callbacks: playback end, each progress change with its user flag, and drag release.
 */
package com.garrora.vod_play.playback.video.interfaces;

import android.widget.SeekBar;

public interface ProgressListener {

    void onPlayEnd();

    void onProgress(SeekBar seekBar, int progress, boolean fromUser);

    void onStopTrackingTouch(SeekBar seekBar);

}
