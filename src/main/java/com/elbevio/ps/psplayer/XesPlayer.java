/*
 * Adapts a PSMediaPlayer to the BasePlayer contract. createPlayer builds the engine and registers
 * a state listener. That listener turns the engine's integer states into PLAYER_STATUS values,
 * stores them in the shared state field and forwards them to statusListener, copying ErrorInfo
 * into a TalErrorInfo on errors. Play sets demuxer and codec options and starts from startPos. The
 * other controls forward to the engine only while player is non-null. stop releases the engine and
 * nulls it, so every call after stop is skipped until createPlayer runs again.
 */
package com.elbevio.ps.psplayer;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;

import com.elbevio.ps.psplayer.logger.LogDecorateUtils;
import com.elbevio.ps.psplayer.utils.LogHelper;

import java.io.IOException;
import java.util.List;

import tv.danmaku.ijk.media.psplayer.ErrorInfo;
import tv.danmaku.ijk.media.psplayer.IMediaPlayer;
import tv.danmaku.ijk.media.psplayer.OnDecodeStuckListener;
import tv.danmaku.ijk.media.psplayer.PSMediaPlayer;

public class XesPlayer extends BasePlayer {

    /**
     * Null before createPlayer and after stop; every method that touches it checks for null first.
     */
    PSMediaPlayer player;
    private static final String TAG = "XesPlayer";

    @Override
    void Init(Context context, String app_key, String app_secret, String user_id, String device_id, String playerId) {
    }

    @Override
    void createPlayer() {

        player = new PSMediaPlayer();

        PSMediaPlayer.enableLog(true);

        // Callbacks call statusListener with no null check, so setPlayerStatusListener must run
        // before the engine can report a state.
        player.setPlayerStateListener(new PSMediaPlayer.PlayerStateListener() {
            @Override
            public void onPlayerState(IMediaPlayer player, int playerState) {
                LogHelper.i(TAG, "onPlayerState() -> 0: 未初始化, 1: 准备中, 2: 非自动播放情况准备完成, 3: 开始播放, 4: 暂停状态, 5: 加载状态, 6: 播放完成状态, 7: 重试状态, 8: 频道不存在, -1: 错误状态");
                LogHelper.i(TAG, "onPlayerState() -> mediaId: " + mediaId + ", playerState: " + playerState);
                // State is reset to IDLE first, so any code not matched below (anything outside 0
                // to 7 and -1) reaches the default branch with state left at IDLE.
                state = PLAYER_STATUS.TalMMP_BASEPLAYER_IDLE;
                switch (playerState) {
                    case 0:
                        state = PLAYER_STATUS.TalMMP_BASEPLAYER_IDLE;
                        statusListener.onPlayerState(state, mediaId);
                        break;
                    case 1:
                        state = PLAYER_STATUS.TalMMP_BASEPLAYER_PERPARING;
                        statusListener.onPlayerState(state, mediaId);
                        break;
                    case 2:
                        state = PLAYER_STATUS.TalMMP_BASEPLAYER_PERPARED;
                        statusListener.onPlayerState(state, mediaId);
                        break;
                    case 3:
                        state = PLAYER_STATUS.TalMMP_BASEPLAYER_STARTED;
                        statusListener.onPlayerState(state, mediaId);
                        break;
                    case 4:
                        state = PLAYER_STATUS.TalMMP_BASEPLAYER_PAUSED;
                        Log.e(TAG, "-----PSPaused-------");
                        statusListener.onPlayerState(state, mediaId);
                        break;
                    case 5:
                        state = PLAYER_STATUS.TalMMP_BASEPLAYER_BUFFERING;
                        statusListener.onPlayerState(state, mediaId);
                        break;
                    case 6:
                        state = PLAYER_STATUS.TalMMP_BASEPLAYER_COMPLETED;
                        statusListener.onPlayerState(state, mediaId);
                        break;
                    // Engine code 7 is reported as BUFFERING, the same as code 5, so listeners
                    // cannot tell the two apart.
                    case 7:
                        state = PLAYER_STATUS.TalMMP_BASEPLAYER_BUFFERING;
                        statusListener.onPlayerState(state, mediaId);
                        break;
                    case -1:
                        state = PLAYER_STATUS.TalMMP_BASEPLAYER_ERROR;
                        LogDecorateUtils.getInstance().log("PSError  --00--id:" + mediaId);
                        // Reads the error from the outer field rather than the callback's
                        // parameter, which shadows it. The engine's ErrorInfo is copied field by
                        // field into the controller's own error type.
                        ErrorInfo errorInfo = XesPlayer.this.player.getErrorInfo();
                        TalMMPController.TalErrorInfo talErrorInfo = new TalMMPController.TalErrorInfo();
                        talErrorInfo.mErrorCode = errorInfo.mErrorCode;
                        talErrorInfo.mPlayerErrorCode = errorInfo.mPlayerErrorCode;
                        talErrorInfo.mErrorMsg = errorInfo.mErrorMsg;
                        // The raw engine code (-1 here) is passed along with the copied details.
                        statusListener.onError(mediaId, playerState, talErrorInfo);
                        LogHelper.e(TAG, "onPlayerState() -> mediaId: " + mediaId + ", playerState: " + playerState + ", errorInfo: " + talErrorInfo.toString());
                        break;
                    // Any code outside -1 and 0 to 7 is treated as an error and sent to onError
                    // with that unmatched code, while state stays IDLE from the reset above.
                    default:
                        LogDecorateUtils.getInstance().log("PSError  ---01-id:" + mediaId);
                        errorInfo = XesPlayer.this.player.getErrorInfo();
                        talErrorInfo = new TalMMPController.TalErrorInfo();
                        talErrorInfo.mErrorCode = errorInfo.mErrorCode;
                        talErrorInfo.mPlayerErrorCode = errorInfo.mPlayerErrorCode;
                        talErrorInfo.mErrorMsg = errorInfo.mErrorMsg;
                        statusListener.onError(mediaId, playerState, talErrorInfo);
                        LogHelper.e(TAG, "onPlayerState() -> mediaId: " + mediaId + ", playerState: " + playerState + ", errorInfo1: " + talErrorInfo.toString());
                        break;
                }
            }
        });
        player.setSeverListListener(new PSMediaPlayer.SeverListListener() {
            @Override
            public void onServerList(IMediaPlayer mp, String serverList) {

            }
        });
        player.setVideoInfoListener(new PSMediaPlayer.VideoInfoListener() {
            @Override
            public void onVideoInfo(IMediaPlayer mp, int width, int height, int ratioWidth, int ratioHeight, int bitrate, int duration, int rotation) {

            }
        });
        player.setAudioInfoListener(new PSMediaPlayer.AudioInfoListener() {
            @Override
            public void onAudioInfo(IMediaPlayer mp, int sampleRate, int channel, int bitwidth, int bitrate) {

            }
        });
        player.setOnDecodeStuckListener(new OnDecodeStuckListener() {
            @Override
            public void onDecodeStuckStart(PSMediaPlayer player) {
            }

            @Override
            public void onDecodeStuckEnd(PSMediaPlayer player) {

            }
        });

        // Set only after all listeners are registered, so a created player always has its state
        // callback attached.
        isCreated = true;
    }

    @Override
    void SetAllLoadUrls(List<String> urls) {

    }

    @Override
    void setDisplay(SurfaceView view) {
        if (player != null) {
            // Binds the engine to the view's surface holder; a null view would fail here even when
            // player exists.
            player.setDisplay(view.getHolder());
        }
    }

    @Override
    PLAYER_STATUS getPlayStatus() {
        return state;
    }

    @Override
    void Play(String url, boolean auto_play, String decryption_key) {

        // The key itself is never logged; an empty key logs "" and any other key logs "***".
        LogHelper.i(TAG, "Play() -> url: " + url + ", autoplay: " + auto_play + ", decryption_key: " + (TextUtils.isEmpty(decryption_key) ? "" : "***"));

        if (player != null) {
            try {
                Log.e(TAG, "play url :" + url);
                // option categories: 4 player, 1 format, 2 codec
                player.setOption(4, "enable-accurate-seek", 1L);
                // An empty or null key sets no decryption option at all, so unencrypted streams
                // open without one.
                if (!TextUtils.isEmpty(decryption_key))
                player.setOption(1, "decryption_key", decryption_key);
                player.setOption(2, "threads", "auto");
                player.setOption(1, "reconnect", "1");
                player.setOption(1, "rw_timeout", "5000000");
                LogHelper.i(TAG, "Play() -> PSMediaPlayer.playFile()");
                // startPos is divided by 1000 as a float before being passed, e.g. 1500 becomes
                // 1.5f. auto_play is passed through, so with false the engine is expected to stop
                // at the prepared state (code 2) rather than start.
                player.playFile(url,startPos/1000.f,0,auto_play);
            } catch (IOException e) {
                e.printStackTrace();
                // A failed open is reported like an engine error, but with code -1 and only the
                // exception message filled in; the other TalErrorInfo fields keep their defaults.
                state = PLAYER_STATUS.TalMMP_BASEPLAYER_ERROR;
                TalMMPController.TalErrorInfo talErrorInfo = new TalMMPController.TalErrorInfo();
                talErrorInfo.mErrorMsg = e.getMessage();
                statusListener.onError(mediaId, -1, talErrorInfo);
            }
        }
    }

    @Override
    void Pause() {
        LogHelper.i(TAG, "Pause()");
        if (player != null) {
            player.pause();
        }
    }

    @Override
    void Resume() {
        LogHelper.i(TAG, "Resume()");
        if (player != null) {
            // Resuming reuses start(); there is no separate resume call on the engine.
            player.start();
        }
    }

    @Override
    void stop() {
        LogHelper.i(TAG, "stop()");
        if (player != null) {
            // stop is followed by release and then nulling the field, so this instance cannot play
            // again without a fresh createPlayer.
            player.stop();
            player.release();
            player = null;
        }
    }

    @Override
    void Seek(long seek_pos, boolean isPlay) {
        LogHelper.i(TAG, "Seek() -> seek_pos: " + seek_pos + ", isPlay: " + isPlay);
        if (player != null) {
            // Playback is paused or started before seekTo, so the state after the seek follows
            // isPlay rather than the state before it. For example, Seek(30000, false) leaves the
            // player paused at the new position.
            if (!isPlay) {
                player.pause();
            } else {
                player.start();
            }
            LogDecorateUtils.getInstance().log("player -----Seek------seek_pos:"+seek_pos+" isPlay:"+isPlay);
            player.seekTo(seek_pos);
        }
    }

    @Override
    void SeekByFrames() {

    }

    @Override
    void volume(float left_volume, float right_volume) {
        if (player != null) {
            player.setVolume(left_volume, right_volume);
        }

    }

    @Override
    long GetPosition() {
        // -1 marks "no player", so callers can tell it apart from a real position of 0.
        if (player != null) {
            return player.getCurrentPosition();
        }
        return -1;
    }

    @Override
    long getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return -1;
    }

    @Override
    void playRate(float rate) {
        if (player != null) {
            // The rate is forwarded unchanged; any range limits are left to the engine.
            player.setSpeed(rate);
        }
    }

    @Override
    long getPlayablePosition() {
        if (player != null) {
            // Same -1 convention as GetPosition when the player has been stopped or never created.
            return player.getPlayablePosition();
        }
        return -1;
    }

    @Override
    void setPlayerStatusListener(PlayerStatusListener listener) {
        // Replaces any earlier listener; only one receives state and error callbacks.
        statusListener = listener;
    }
}
