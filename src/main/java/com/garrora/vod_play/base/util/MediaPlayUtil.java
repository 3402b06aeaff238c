/*
 * Plays short sounds from raw resources through one MediaPlayer held by a process-wide singleton.
 * Every playMedia call first stops and releases the player that is already there, so only one
 * sound plays at a time. stopMediaPlayer releases the player and clears the field so it can be
 * called again.
 */
package com.garrora.vod_play.base.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * 实例化方法getInstance()
 */
public class MediaPlayUtil {

    public interface IMediaPlayCallBack{
        void onCompletion();
    }

    private MediaPlayer mp;

    private MediaPlayUtil() {
    }

    /**
     * The holder class creates the instance on the first getInstance call, and the JVM's class
     * initialization makes that creation run once.
     */
    static class Holder {
        private final static MediaPlayUtil mediaPlayUtil = new MediaPlayUtil();
    }

    public static MediaPlayUtil getInstance() {
        return Holder.mediaPlayUtil;
    }

    /**
     * 播放media
     * @param context
     * @param rawId raw/下的资源id
     */
    public void playMedia(Context context, int rawId,boolean isLoop,final IMediaPlayCallBack callBack) {
        stopMediaPlayer();
        mp = new MediaPlayer();
        mp.reset();
        // Android does not call the completion listener while a player is looping, so with isLoop
        // true the callback does not fire.
        mp.setOnCompletionListener(mediaPlayer -> {
            if(callBack!=null)callBack.onCompletion();
        });
        AssetFileDescriptor fileDescriptor = context.getResources().openRawResourceFd(rawId);
        try {
            mp.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(),
                    fileDescriptor.getLength());
            mp.setLooping(isLoop);
            // prepare() runs on the caller's thread and blocks until the player is ready. On
            // failure the error is logged, and the unstarted player is released by the next stop
            // or play.
            mp.prepare();
            mp.start();
        }catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The resource descriptor is closed whether playback started or failed.
                fileDescriptor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void playMedia(Context context, int rawId) {
        playMedia(context,rawId,false,null);
    }

    public void stopMediaPlayer() {
        try{
            // With no player this does nothing, and setting mp to null after release makes later
            // calls no-ops.
            if(mp!=null) {
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.release();
                mp = null;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
