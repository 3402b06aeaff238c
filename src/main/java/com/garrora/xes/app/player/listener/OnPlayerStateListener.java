package com.garrora.xes.app.player.listener;

/**
 * Told of a player's course: the next item starts, the item completes, playback resumes; the
 * other events are for listeners that follow them.
 */
public interface OnPlayerStateListener {
    void onPlayNext();

    void onComplete();

    void onResume();

    default void onPause() {
    }

    default void onPlay() {
    }

    default void release() {
    }

    /** How far playback is, 0..1. */
    default void onPercentChanged(double percent) {
    }
}
