/*
 * Plays raw audio resources through one MediaPlayer held by a lazily created singleton. Starting a
 * sound stops and releases the previous player first. Playback is prepared synchronously on the
 * calling thread. An optional callback reports when the sound finishes.
 */
package com.garrora.xol.base.business.utility;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

public class MediaPlayUtil {
    private MediaPlayer mp;


    public static MediaPlayUtil getInstance() {
        return Holder.mediaPlayUtil;
    }

    private MediaPlayUtil(){

    }

    public void playMedia(Context context, int rawResID, boolean isloop, IMediaPlayCallBack iMediaPlayCallBack) {
        // Releasing any earlier player first means only one sound from this class plays at a time.
        stopMediaPlayer();
        mp = new MediaPlayer();
        mp.reset();
        /*播放完毕监听回调*/
        mp.setOnCompletionListener(mdp -> {
            if (iMediaPlayCallBack != null) {
                iMediaPlayCallBack.onCompletion();
            }
        });
        // A missing or compressed raw resource makes this call throw Resources.NotFoundException
        // before the try block, so that exception reaches the caller.
        AssetFileDescriptor file = context.getResources().openRawResourceFd(rawResID);
        try {
            mp.setDataSource(file.getFileDescriptor(), file.getStartOffset(),
                    file.getLength());
            // 设置循环播放
            mp.setLooping(isloop);
            mp.prepare();
            mp.start();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // After setDataSource, MediaPlayer keeps its own reference to the data, so closing
                // the descriptor here does not stop playback.
                file.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void playMedia(Context context, int rawResID) {
        playMedia(context, rawResID, false, null);
    }



    /**
     * Does nothing when no player exists. Errors from stop or release are caught and printed, and
     * mp is cleared only after release succeeds.
     */
    public void stopMediaPlayer() {
        try {
            if (null != mp) {
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.release();
                mp = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The instance is created on the first getInstance call, through class initialization, which
     * the JVM runs only once.
     */
    static class Holder {
        private static final MediaPlayUtil mediaPlayUtil = new MediaPlayUtil();
    }

    public interface IMediaPlayCallBack {
         void onCompletion();
    }

}
