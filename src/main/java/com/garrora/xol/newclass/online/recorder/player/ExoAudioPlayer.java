/*
 * Plays one audio URI or file path at a time through ExoPlayer and reports start, progress and end
 * to a single PlayListener. init builds the player, its event listener and a data source factory
 * from the application context. startPlaying calls init when no player exists, so playback works
 * again after stopPlayingAndRelease has discarded everything. The inner event listener keeps the
 * isPlaying flag and the cached duration in step with the player. On reaching the ready state it
 * starts a main-looper Handler loop that posts the position every 300 ms, and when playback ends
 * it reports onStop and tears the player down, which also empties the Handler queue.
 */
package com.garrora.xol.newclass.online.recorder.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.utility.LogUtil;

public class ExoAudioPlayer {

    private static final String TAG = "ExoAudioPlayer";

    private Context context;
    private MediaSource mediaSource;
    private DataSource.Factory dataSourceFactory = null;
    private ExoPlayer player;
    private PlayerEventListener playerEventListener;
    /**
     * Mirrors playWhenReady as last reported through onPlayWhenReadyChanged, not the player's own
     * playing state; pausePlay and release also clear it.
     */
    private boolean isPlaying;

    /**
     * Duration in milliseconds, captured each time the player reaches STATE_READY; getDuration
     * returns this cached value rather than asking the player.
     */
    private long mDuration;

    /**
     * Exceptions are logged and swallowed, which can leave player null, so later calls guarded by
     * null checks do nothing.
     */
    public void init() {
        AliyunLogManager.logger().addMainModule(TAG).addSubModule("init").log();
        try {
            context = OnlineApplication.APPLICATION;
            player = new ExoPlayer.Builder(context).build();
            playerEventListener = new PlayerEventListener();
            player.addListener(playerEventListener);
            dataSourceFactory = new DefaultDataSource.Factory(context);

        } catch (Exception e) {
            LogUtil.e(TAG, "startPlaying" + Log.getStackTraceString(e));
            AliyunLogManager.logger().addMainModule(TAG).addSubModule("init")
                    .addObjContent(Log.getStackTraceString(e)).log();
        }
    }


    public void startPlaying(String filePath) {
        AliyunLogManager.logger().addMainModule(TAG).addSubModule("startPlaying")
                .addObjContent("url----" + filePath).log();
        try {
            //初始化播放器和事件监听器
            if (null == player) {
                // Lazy init also restores context, which stopPlayingAndRelease clears, so a
                // released instance can play again.
                init();
            }
            dataSourceFactory = new DefaultDataSource.Factory(context);
            // 创建MediaItem
            MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(filePath)).build();
            // 创建MediaSource
            mediaSource = new DefaultMediaSourceFactory(dataSourceFactory)
                    .createMediaSource(mediaItem);
            // A new source replaces whatever item the existing player held; prepare loads it, and
            // setPlayWhenReady(true) starts it once it is ready.
            player.setMediaSource(mediaSource);
            player.prepare();
            player.setPlayWhenReady(true);
        } catch (Exception e) {
            LogUtil.e(TAG, "startPlaying" + Log.getStackTraceString(e));
            AliyunLogManager.logger().addMainModule(TAG).addSubModule("startPlaying")
                    .addObjContent(Log.getStackTraceString(e)).log();
        }
    }

    /**
     * Only clears playWhenReady and the flag; this method does not call the PlayListener.
     */
    public void pausePlay() {
        if (null != player) {
            player.setPlayWhenReady(false);
            isPlaying = false;
        }
    }

    private void play() {
        if (null != player) {
            player.setPlayWhenReady(true);
            player.play();
        }
    }

    /**
     * onResume is sent even when no player exists.
     */
    public void resumePlay() {
        try {
            if (null != player) {
                play();
            }
            if (null != playListener) {
                playListener.onResume();
            }
        } catch (Exception e) {
            AliyunLogManager.logger().addMainModule(TAG).addSubModule("resumePlay")
                    .addObjContent(Log.getStackTraceString(e)).log();
            e.printStackTrace();
        }
    }

    /**
     * Message 1 drives the progress loop: each run reports the current position in milliseconds
     * and reposts itself 300 ms later, so it keeps going until removeCallbacksAndMessages in
     * stopPlayingAndRelease empties the queue or the player is null.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (null == player) {
                    return;
                }
                LogUtil.d(TAG, "onStart" + player.getCurrentPosition());
                if (null != playListener) {
                    playListener.onProgress((int) player.getCurrentPosition());
                }
                handler.sendEmptyMessageDelayed(1, 300);
            }

        }
    };

    /**
     * Queued progress messages are dropped first so the loop cannot reach the player during
     * release, and the event listener is removed before stop so the state changes from stop are
     * not delivered back into this class. playListener and context are cleared even when release
     * throws.
     */
    public void stopPlayingAndRelease() {
        LogUtil.d(TAG, "stopPlaying ");
        handler.removeCallbacksAndMessages(null);
        try {
            if (null != player) {
                if (playerEventListener != null) {
                    player.removeListener(playerEventListener);
                }
                player.stop();
                player.release();
                player = null;
                playerEventListener = null;
                isPlaying = false;
            }

        } catch (Exception e) {
            AliyunLogManager.logger().addMainModule(TAG).addSubModule("stopPlayingAndRelease")
                    .addObjContent(Log.getStackTraceString(e)).log();
            e.printStackTrace();
        }
        playListener = null;
        context = null;
    }

    public boolean isPlaying() {
        LogUtil.d(TAG, "isPlaying " + isPlaying);
        return isPlaying;
    }

    /**
     * Returns the duration cached at the last READY state, or 0 when no player exists; the long
     * value is narrowed to int.
     */
    public int getDuration() {
        int duration = 0;
        try {
            if (null != player) {
                duration = (int) mDuration;
            }
        } catch (Exception e) {

        }

        return duration;
    }


    private PlayListener playListener;

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    public PlayListener getPlayListener() {
        return playListener;
    }

    /**
     * Positions and durations arrive as int milliseconds, narrowed from ExoPlayer's long values.
     */
    public interface PlayListener {
        void onStart(int duration);

        void onProgress(int process);

        void onPause();

        void onResume();

        void onStop();
    }


    /**
     * Translates ExoPlayer callbacks into PlayListener calls and Handler messages, reading the
     * outer player, isPlaying and playListener fields directly.
     */
    private class PlayerEventListener implements Player.Listener {
        @Override
        public void onIsLoadingChanged(boolean isLoading) {
            Player.Listener.super.onIsLoadingChanged(isLoading);
            LogUtil.d(TAG, "onLoadingChanged  isLoading " + isLoading);
        }


        @Override
        public void onPlayerError(PlaybackException error) {
            Player.Listener.super.onPlayerError(error);
            LogUtil.d(TAG, "onPlayerError  ExoPlaybackException " + error.getMessage());
            AliyunLogManager.logger().addMainModule(TAG).addSubModule("onPlayerError")
                    .addContent(error.getMessage()).log();
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            Player.Listener.super.onPlaybackStateChanged(playbackState);
            LogUtil.d(TAG, "onPlayerStateChanged  playbackState " + playbackState);
            // The ended state is only handled when a PlayListener is set; the listener hears
            // onStop, then the whole player is released, which also removes the message just
            // posted.
            if (playbackState == Player.STATE_ENDED && null != playListener) {
                if (null != playListener && null != player && isPlaying) {
                    handler.sendEmptyMessage(1);
                }
                playListener.onStop();
                stopPlayingAndRelease();
            }
            // Each entry into READY, including after buffering, refreshes mDuration and calls
            // onStart again; the progress loop is started only while playWhenReady is true.
            if (playbackState == Player.STATE_READY && null != player) {
                mDuration = player.getDuration();
                LogUtil.d(TAG, "onPlayerStateChanged  mDuration " + mDuration);

                if (null != playListener) {
                    playListener.onStart((int) mDuration);
                }
                if (null != playListener && isPlaying) {
                    handler.sendEmptyMessage(1);
                }
            }
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
            LogUtil.d(TAG, "onPlayWhenReadyChanged  playWhenReady " + playWhenReady);
            // This is the only place isPlaying becomes true.
            isPlaying = playWhenReady;
        }


    }
}
