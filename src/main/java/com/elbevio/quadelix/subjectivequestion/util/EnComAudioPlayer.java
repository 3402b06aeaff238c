/*
 * Wraps one IjkMediaPlayer so callers can play, stop, pause, resume and seek audio from a URL or
 * an asset descriptor, and reports each step to an optional OnEnAudioPlayerListener. Playback is
 * asynchronous: play sets the data source and calls prepareAsync, and the prepared callback then
 * starts the player, sets audioReady and reports readiness. The fields mUrl, audioReady and state
 * are shared by every method, and resetMedia clears all three before a new source is set. An inner
 * AudioFocusManager is asked for focus after each URL start and reacts to focus changes by calling
 * stop, pause, startPlayerAudio or changing the volume. destroy releases the player and nulls it,
 * after which each method that checks mediaPlayer for null skips the player.
 */
package com.elbevio.quadelix.subjectivequestion.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.text.TextUtils;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;

import java.io.IOException;

import tv.danmaku.ijk.media.xesplayer.IjkMediaPlayer;

/**
 * <b>功能描述：</b>音频播放类<br/>
 *
 */

public class EnComAudioPlayer {

    /**
     * Null only after destroy; every player call below is guarded by a null check.
     */
    private IjkMediaPlayer mediaPlayer;
    private String mUrl;
    /**
     * True from the prepared callback until the next reset, and stop keeps it true; while it is
     * true, play starts the player directly instead of setting a new data source.
     */
    private boolean audioReady;

    private OnEnAudioPlayerListener mAudioPlayerListener;

    private AudioFocusManager mAudioFocusManager;

    /**
     * Tracked by this class alone, separately from the player's own isPlaying; the isPlaying,
     * isPausing, isPreparing and isIdle queries read only this field.
     */
    private int state = STATE_IDLE;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;

    public EnComAudioPlayer() {
        mAudioFocusManager = new AudioFocusManager(BcmptInitor.context);
        mediaPlayer = new IjkMediaPlayer();
        // The player is started before audioReady is set and before onAudioReady fires, so the
        // listener is told "ready" only once playback is already running.
        mediaPlayer.setOnPreparedListener(mp -> {
            playAudio();
            audioReady = true;
            sendCallbackAudioReady();
        });
        mediaPlayer.setOnCompletionListener(mp -> sendCallbackAudioFinished());
        // Shows a toast and forwards the same message text, not the URL; state and audioReady are
        // left unchanged here.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            ToastUtil.showShortToast(BcmptInitor.context, "音频无法播放");
            if (mAudioPlayerListener != null) {
                mAudioPlayerListener.onErrorListener("音频无法播放");
            }
            return false;
        });
    }

    public void setAudioPlayerListener(OnEnAudioPlayerListener audioPlayerListener) {
        this.mAudioPlayerListener = audioPlayerListener;
    }

    /**
     * 音频播放结束回调
     */
    private void sendCallbackAudioFinished() {
        // Completion moves state to IDLE but leaves audioReady true, so a direct play() afterwards
        // starts the prepared source again without preparing.
        state = STATE_IDLE;
        if (mAudioPlayerListener != null) {
            mAudioPlayerListener.onAudioFinished(mUrl);
        }
    }

    /**
     * 播放准备完毕回调
     */
    private void sendCallbackAudioReady() {
        if (mAudioPlayerListener != null) {
            mAudioPlayerListener.onAudioReady(mUrl);
        }
    }

    /**
     * 点击播放/停止按钮 播放录音
     * @param audioUrl
     */
    public void toggleAudio(final String audioUrl) {
        // Play/stop toggle for a URL. An empty or null URL only shows a toast and returns before
        // the begin-play broadcast is sent.
        if (StringUtils.isNullOrEmpty(audioUrl)) {
            ToastUtil.showShortToast(BcmptInitor.context, "录音Url为空！");
            return;
        }
        AudioBroadcastUtil.sendMediaBeginPlayBroadcast();
        // When a different URL was set before, the player is stopped if playing and reset; the
        // reset also clears mUrl, so the check below sees the new source as not playing.
        if (!TextUtils.isEmpty(mUrl) && !mUrl.equals(audioUrl)) {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    stop();
                    resetMedia();
                }
                resetMedia();
            }
        }
        withUrl(audioUrl);
        // Example: the same URL that is playing gives stop only, leaving it paused at position 0
        // and still prepared. A new URL, or anything not playing, goes to the else branch and is
        // prepared from scratch.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            stop();
        } else {
            // resetMedia nulls mUrl, so withUrl must run again for the callbacks to report the new
            // URL.
            resetMedia();
            withUrl(audioUrl);
            try {
                play(audioUrl);
                // Focus is requested only after preparation has started; an IOException from
                // setDataSource skips the request.
                if (mAudioFocusManager != null)
                    mAudioFocusManager.requestAudioFocus();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 点击播放/停止按钮 播放录音
     * @param audioUrl
     * @param assuredPlay  为 true 时按普通的播放/停止切换处理
     */
    public void toggleAudio(final String audioUrl, boolean assuredPlay) {
        // With assuredPlay true the call is the plain toggle; with false every path below resets
        // and prepares the URL again, even the same URL that is already playing.
        if (assuredPlay) {
            toggleAudio(audioUrl);
            return;
        }

        if (StringUtils.isNullOrEmpty(audioUrl)) {
            ToastUtil.showShortToast(BcmptInitor.context, "录音Url为空！");
            return;
        }
        AudioBroadcastUtil.sendMediaBeginPlayBroadcast();
        if (!TextUtils.isEmpty(mUrl) && !mUrl.equals(audioUrl)) {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    stop();
                    resetMedia();
                }
                resetMedia();
            }
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            stop();
            resetMedia();
        }
        // Reached on every path, so the player is always idle before play sets the new data
        // source.
        resetMedia();
        withUrl(audioUrl);
        try {
            play(audioUrl);
            if (mAudioFocusManager != null)
                mAudioFocusManager.requestAudioFocus();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * local resource (raw or assets)
     * @param assetFileDescriptor 资源文件
     */
    public void toggleAudio(AssetFileDescriptor assetFileDescriptor) {
        // Toggle for a local descriptor. Unlike the URL versions it sets no mUrl (resetMedia
        // leaves it null, so callbacks get null) and requests no audio focus.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            stop();
            resetMedia();
        } else {
            resetMedia();
            try {
                AudioBroadcastUtil.sendMediaBeginPlayBroadcast();
                // After resetMedia, audioReady is false whenever the player exists, so this branch
                // prepares the descriptor; the else branch is reached only after destroy, where
                // playAudio just notifies the listener.
                if (!audioReady && mediaPlayer != null) {
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    RawDataSourceProvider sourceProvider = new RawDataSourceProvider(assetFileDescriptor);
                    mediaPlayer.setDataSource(sourceProvider);
                    prepareAsync();
                } else {
                    playAudio();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void withUrl(String audioUrl) {

        mUrl = audioUrl;
    }

    /**
     * When not yet prepared, sets the source and starts async preparation; playback then begins in
     * the prepared callback. Callers reset the player first, as the toggle methods do. When
     * already prepared, starts at once.
     */
    public void play(String audioUrl) throws IOException {
        if (!audioReady && mediaPlayer != null) {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(audioUrl);
            prepareAsync();
            // Set after prepareAsync, so the onAudioPreparing callback still sees the previous
            // state.
            state = STATE_PREPARING;
        } else {
            playAudio();
        }
    }

    /**
     * The seek position is applied only when the source is already prepared; on a fresh
     * preparation it is not used and playback starts from the beginning.
     */
    public void play(String audioUrl, int seek) throws IOException {
        if (!audioReady && mediaPlayer != null) {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(audioUrl);
            prepareAsync();
            state = STATE_PREPARING;
        } else {
            playAudio(seek);
        }
    }

    /**
     * The preparing callback fires even when the player is null.
     */
    private void prepareAsync() {
        if (mediaPlayer != null) {
            mediaPlayer.prepareAsync();
        }
        sendCallbackAudioPreparing();
    }

    private void sendCallbackAudioPreparing() {
        if (mAudioPlayerListener != null) {
            mAudioPlayerListener.onAudioPreparing(mUrl);
        }
    }

    private void playAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            state = STATE_PLAYING;
        }
        if (mAudioPlayerListener != null) {
            mAudioPlayerListener.play(mUrl);
        }
    }

    private void playAudio(int seek) {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            // Seeks right after start, so playback jumps to the position once it is running.
            mediaPlayer.seekTo(seek);
            state = STATE_PLAYING;
        }
        if (mAudioPlayerListener != null) {
            mAudioPlayerListener.play(mUrl);
        }
    }

    /**
     * State becomes PAUSE only if the player was actually playing, but the listener is notified
     * either way.
     */
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            state = STATE_PAUSE;
        }
        if (mAudioPlayerListener != null) {
            mAudioPlayerListener.onPauseListener(mUrl);
        }
    }


    public void startPlayerAudio() {
        // Resumes only from PREPARING or PAUSE; in IDLE or PLAYING it returns without touching the
        // player or the listener.
        if (!isPreparing() && !isPausing()) {
            return;
        }

        if (mediaPlayer != null) {
            mediaPlayer.start();
            state = STATE_PLAYING;
        }
        if (mAudioPlayerListener != null) {
            mAudioPlayerListener.play(mUrl);
        }
    }

    /**
     * Pauses and rewinds to 0 instead of resetting, so the source stays prepared and audioReady
     * stays true; the next play() starts from the beginning without preparing. The listener's stop
     * fires whenever the player exists, playing or not.
     */
    public void stop() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
            state = STATE_IDLE;
        }
        if (mAudioPlayerListener != null && mediaPlayer != null) {
            mAudioPlayerListener.stop();
        }
    }


    /**
     * 现实的停止
     */
    public void realStop() {
        // Resets the player like resetMedia but keeps mUrl.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            audioReady = false;
            // realStop()方法必须可以重置state状态
            state = STATE_IDLE;
        }
    }

    /**
     * Seek-and-play for a URL: the same URL while playing is stopped, otherwise it is played with
     * the given position.
     */
    public void seekTo(final String audioUrl, int seek) {

        if(TextUtils.isEmpty(audioUrl)) {
            ToastUtil.showShortToast(BcmptInitor.context, "音频url为空！");
            return;
        }

        if (!TextUtils.isEmpty(mUrl) && !mUrl.equals(audioUrl)) {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    stop();
                    resetMedia();
                }
                resetMedia();
            }
        }
        withUrl(audioUrl);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            stop();
        } else {
            try {
                play(audioUrl,seek);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the player to its idle state and clears audioReady, mUrl and state together, so the
     * next play() sets a fresh data source.
     */
    private void resetMedia() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            audioReady = false;
            mUrl = null;
            state = STATE_IDLE;
        }
    }

    /**
     * Focus is given up before the player is released; the player cannot be used again afterwards.
     */
    public void destroy() {
        if (mediaPlayer != null) {
            if (mAudioFocusManager != null) {
                mAudioFocusManager.abandonAudioFocus();
            }
            mediaPlayer.release();
            mediaPlayer = null;
            audioReady = false;
            mUrl = null;
            state = STATE_IDLE;
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPausing() {
        return state == STATE_PAUSE;
    }

    public boolean isPreparing() {
        return state == STATE_PREPARING;
    }

    public boolean isIdle() {
        return state == STATE_IDLE;
    }


    /**
     * Handles focus changes by calling back into the outer player's methods.
     */
    class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener{

        private AudioManager audioManager;
        /**
         * Set only when a transient loss interrupts real playback, so regaining focus resumes just
         * that case.
         */
        private boolean isPausedByFocusLossTransient = false;

        AudioFocusManager(Context context) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        /**
         * 请求长期的 AudioFocus，结束播放时应调用 abandonAudioFocus()
         */
        public boolean requestAudioFocus(){
            // Returns true only when focus is granted; callers in this class ignore the result.
            return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }

        /**
         * 抛弃 AudioFocus，当不在需要播放声音的时候，必须调用，否则会影响其他的 APP正常播放声音。
         */
        public void abandonAudioFocus(){
            audioManager.abandonAudioFocus(this);
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN: // 播放；
                    // startPlayerAudio resumes only if state is PAUSE or PREPARING, which the
                    // transient-loss branch's pause left behind.
                    if(isPausedByFocusLossTransient) {
                        startPlayerAudio();
                    }
                    if(mediaPlayer != null) {
                        mediaPlayer.setVolume(1.0f, 1.0f);
                    }
                    isPausedByFocusLossTransient = false;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS: // Stop playback
                    // Permanent loss rewinds and pauses but keeps focus registered.
                    stop();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: // Pause playback
                    // Checked before pause, because pause changes whether the player is playing.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        isPausedByFocusLossTransient = true;
                    }
                    pause();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: // Lower the volume
                    if(mediaPlayer != null) {
                        // Halves the volume; the GAIN branch sets it back to 1.0.
                        mediaPlayer.setVolume(0.5f,0.5f);
                    }
                    break;
            }
        }
    }

    /**
     * The string callbacks receive mUrl, which may be null after a reset or for descriptor
     * playback; onErrorListener receives the error text instead.
     */
    public interface OnEnAudioPlayerListener {
        void onAudioPreparing(String url);
        void play(String url);
        void onAudioReady(String url);
        void onPauseListener(String url);
        void onAudioFinished(String url);
        void onErrorListener(String error);

        void stop();
    }

}
