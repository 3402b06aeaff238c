package com.garrora.xes.app.player.seekbar;

/**
 * Where a VideoIndicatorSeekBar's thumb is while it moves.
 */
public class SeekParams {
    public VideoIndicatorSeekBar seekBar;
    /** The progress, 0..max. */
    public int progress;
    public float progressFloat;
    /** True when the user drags the thumb, false when code sets the progress. */
    public boolean fromUser;

    SeekParams(VideoIndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
