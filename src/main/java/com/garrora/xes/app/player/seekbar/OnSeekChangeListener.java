package com.garrora.xes.app.player.seekbar;

/**
 * Told while a VideoIndicatorSeekBar moves and when the user starts and ends a drag.
 */
public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(VideoIndicatorSeekBar seekBar);

    void onStopTrackingTouch(VideoIndicatorSeekBar seekBar);
}
