/*
 * Plays short raw-resource sounds through one process-wide MediaPlayer held by a lazily created
 * singleton. playMedia stops and releases any current player before it builds, prepares and starts
 * a new one. Both stopMediaPlayer and the completion listener release players and null the shared
 * field.
 */
package com.garrora.xol.newclass.newclassroom.seat.view;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog;

import java.io.IOException;

public class SeatAudio {

    private MediaPlayer mp;

    private static SeatAudio instance;

    private SeatAudio() {
    }

    /**
     * The instance is created on the first call and then reused.
     */
    public static SeatAudio getInstance() {
        if (instance == null) {
            instance = new SeatAudio();
        }
        return instance;
    }

    public void playMedia(int resId) {
        // Each call stops and releases the previous player before creating a new one, so only
        // one sound plays at a time.
        stopMediaPlayer();
        mp = new MediaPlayer();
        //重置
        mp.reset();

        //播放完毕的监听
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The finished player is released. The shared field is cleared only if it still
                // points to this player, so a newer player started since is not dropped.
                mp.release();
                if (SeatAudio.this.mp == mp) {
                    SeatAudio.this.mp = null;
                }
            }


        });

        //各种错误
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false makes MediaPlayer call the completion listener after an error,
                // so the player is released on that path too.
                return false;
            }
        });

        // The raw resource is opened through the application context. The descriptor is closed in
        // onPrepared, once playback has started.
        final AssetFileDescriptor file = OnlineApplication.APPLICATION.getResources().openRawResourceFd(resId);

        //准备完毕，开始播放
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                try {
                    file.close();
                } catch (Exception e) {
                    SeatLog.error("SeatAudio onPrepared -> ", android.util.Log.getStackTraceString(e));
                }
            }
        });

        try {
            mp.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            mp.setLooping(false);
            // prepare() runs synchronously. An IOException from the data source or preparation is
            // logged, and nothing is played.
            mp.prepare();
        } catch (IOException e) {
            SeatLog.error("SeatAudio playMedia  -> ", Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }


    /**
     * 停止播放
     */
    public void stopMediaPlayer() {
        if (mp != null) {
            // stop() is only valid while playing, but release() runs either way and the field is
            // cleared.
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.release();
            mp = null;
        }
    }

}
