/*
 * Plays one raw audio resource at a time through a single lazily created MediaPlayer. playMedia
 * reuses or creates the player, resets it, opens the resource as a file descriptor and prepares it
 * synchronously, and the prepared listener starts playback and closes the descriptor.
 * stopMediaPlayer stops and releases the player and drops the reference, so the next playMedia
 * builds a new one.
 */
package com.garrora.xol.newclass.newclassroom.timer.utils;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.garrora.xol.base.business.OnlineApplication;

public class TimerAudio {

    private MediaPlayer mp;

    public void playMedia(int id) {
        if (mp == null) {
            mp = new MediaPlayer();
        }
        // reset puts a reused player back into the idle state that setDataSource needs; otherwise
        // setDataSource would throw IllegalStateException, which the catch block below only
        // prints.
        mp.reset();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });
        final AssetFileDescriptor file = OnlineApplication.APPLICATION.getResources()
                .openRawResourceFd(id);
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                try {
                    file.close();
                } catch (Exception e) {
                }
            }
        });
        try {
            mp.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            mp.setLooping(false);
            mp.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止播放
     */
    public void stopMediaPlayer() {

        if (mp != null) {
            if (mp.isPlaying()) {
                mp.stop();
            }

            mp.release();
            mp = null;
        }
    }
}
