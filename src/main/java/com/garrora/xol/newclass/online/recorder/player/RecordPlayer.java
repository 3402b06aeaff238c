/*
 * Plays a local file or URL with android.media.MediaPlayer and reports progress to one
 * PlayListener. startPlaying releases any previous player and prepares a new one asynchronously.
 * Once prepared, it starts playback and schedules a Timer task every 100 ms that reports the
 * position. stopPlaying is reached from the completion callback, from the timer when position
 * equals duration, or from callers; it cancels the timer, releases the player and notifies onStop.
 */
package com.garrora.xol.newclass.online.recorder.player;

import android.media.MediaPlayer;

import java.util.Timer;
import java.util.TimerTask;

public class RecordPlayer {

    /**
     * Replaced on every startPlaying and set to null by stopPlaying; it is read from the Timer
     * thread as well as the calling thread.
     */
    MediaPlayer player;
    private Timer timer;
    private TimerTask timerTask;


    public void startPlaying(String filePath) {
        try {
            if (null != player) {
                // Stopping an existing player first also fires onStop for the previous playback
                // before the new one starts.
                stopPlaying();
            }
            player = new MediaPlayer();
            player.setDataSource(filePath);
            player.prepareAsync();
            // Runs when asynchronous preparation finishes, so the duration passed to onStart is
            // known here.
            player.setOnPreparedListener(mp -> {
                this.player.start();
                if (null != playListener) {
                    playListener.onStart(player.getDuration());
                }
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Copying the field to a local means a concurrent stopPlaying setting it
                        // to null cannot cause a null dereference mid-tick; a player released in
                        // between throws IllegalStateException instead, and that tick is skipped.
                        MediaPlayer current = player;
                        if (null == playListener || null == current) {
                            return;
                        }
                        int currentPosition;
                        int duration;
                        try {
                            currentPosition = current.getCurrentPosition();
                            duration = current.getDuration();
                        } catch (IllegalStateException e) {
                            return;
                        }
                        // Exact equality, e.g. position 5000 of 5000 ms, treats the clip as
                        // finished; any other position goes to onProgress.
                        if (currentPosition == duration) {
                            stopPlaying();
                        } else {
                            playListener.onProgress(currentPosition);
                        }
                    }
                };
                timer = new Timer();
                // Delay 0 runs the first tick at once, then every 100 ms on the Timer's own
                // background thread, so onProgress is called off the main thread.
                timer.schedule(timerTask, 0, 100);
            });
            player.setOnCompletionListener(mp -> stopPlaying());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pausePlay() {
        try {
            if (null != player) {
                player.pause();
            }
            if (null != playListener) {
                playListener.onPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resumePlay() {
        try {
            if (null != player) {
                player.start();
                player.seekTo(player.getCurrentPosition());
            }
            if (null != playListener) {
                playListener.onResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the player. onStop is called even when nothing was playing.
     */
    public void stopPlaying() {
        try {
            // Each playback creates its own Timer, and a cancelled one is never rescheduled.
            if (null != timer) {
                timer.cancel();
            }
            if (null != player) {
                player.stop();
                player.release();
                player = null;
            }
            if (null != playListener) {
                playListener.onStop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception from the MediaPlayer, for example in an illegal state, is reported as not
     * playing.
     */
    public boolean isPlaying() {
        boolean isPlaying = false;
        try {
            if (null != player && player.isPlaying()) {
                isPlaying = true;
            }

        } catch (Exception e) {

        }

        return isPlaying;
    }

    /**
     * Returns 0 without a player; otherwise the MediaPlayer duration in milliseconds.
     */
    public int getDuration() {
        int duration = 0;
        try {
            if (null != player) {
                duration = player.getDuration();
            }
        } catch (Exception e) {

        }

        return duration;
    }


    PlayListener playListener;

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    public interface PlayListener {
        void onStart(int duration);

        void onProgress(int process);

        void onPause();

        void onResume();

        void onStop();
    }
}
