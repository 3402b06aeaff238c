/*
 * Plays one audio source at a time, from a URL or an asset file descriptor, through a single
 * MediaPlayer, and reports each step to an optional listener. Loading sets a data source and
 * starts an asynchronous prepare. The prepared listener then starts playback, marks audioReady and
 * reports readiness, and completion sets the state back to idle. The int state backs the is*
 * queries, while audioReady and mUrl decide whether the next play must load a source again or can
 * just start. An inner focus manager, asked for focus when URL playback starts, pauses, stops,
 * ducks or resumes playback as focus changes. destroy releases the player and abandons focus.
 */
package com.elbevio.quadelix.englishtools.utills.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.englishtools.utills.dtoast.EnToastUtil;

import java.io.IOException;

public class EnComAudioPlayer {

    /**
     * Idle state
     */
    private final static int STATE_IDLE = 0;
    /**
     * Preparing state
     */
    private final static int STATE_PREPARING = 1;
    /**
     * Playing state
     */
    private final static int STATE_PLAYING = 2;
    /**
     * Pause state
     */
    private final static int STATE_PAUSE = 3;

    /**
     * Current state
     */
    private int state = STATE_IDLE;

    /**
     * The source reported in listener callbacks; toggleAudio and seekTo compare it with the
     * requested URL to detect a switch to a different source.
     */
    private String mUrl;
    private MediaPlayer mediaPlayer;
    /**
     * True once the current source has finished preparing, letting play start at once instead of
     * loading again; resetMedia and destroy clear it.
     */
    private boolean audioReady;

    private AudioFocusManager mAudioFocusManager;
    private OnEnAudioPlayerListener mAudioPlayerListener;

    public EnComAudioPlayer() {
        mAudioFocusManager = new AudioFocusManager(BcmptInitor.context);
        mediaPlayer = new MediaPlayer();
        // Starts playback before marking the source ready, so every prepared source plays
        // automatically.
        mediaPlayer.setOnPreparedListener(mp -> {
            playAudio();
            audioReady = true;
            sendCallbackAudioReady();
        });

        mediaPlayer.setOnCompletionListener(mp -> sendCallbackAudioFinished());

        // Returning false makes MediaPlayer also call the completion listener, so an error is
        // followed by onAudioFinished.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            notifyCannotPlay();
            return false;
        });
    }

    /** Tells the user and the listener that the audio cannot be played. */
    private void notifyCannotPlay() {
        EnToastUtil.showShortToast(BcmptInitor.context, "音频无法播放");
        if (mAudioPlayerListener != null) {
            mAudioPlayerListener.onErrorListener("音频无法播放");
        }
    }

    public void setAudioPlayerListener(OnEnAudioPlayerListener audioPlayerListener) {
        this.mAudioPlayerListener = audioPlayerListener;
    }

    private void sendCallbackAudioFinished() {
        state = STATE_IDLE;
        if (mAudioPlayerListener != null) {
            mAudioPlayerListener.onAudioFinished(mUrl);
        }
    }

    private void sendCallbackAudioReady() {
        if (mAudioPlayerListener != null) {
            mAudioPlayerListener.onAudioReady(mUrl);
        }
    }

    /**
     * Toggles a URL: if the player is playing, it is paused and rewound, otherwise the URL is
     * loaded fresh and played. Example: "a" is playing and "b" is passed, so the player is stopped
     * and reset, mUrl becomes "b", and because nothing is playing, "b" is reset, loaded and
     * prepared. Passing "b" again while it plays rewinds it.
     */
    public void toggleAudio(String url) {
        if (StringUtils.isNullOrEmpty(url)) {
            EnToastUtil.showShortToast(BcmptInitor.context, "录音Url为空！");
        } else {
            EnglishCommonUtils._instance.sendAudioBroadCast();
            if (!TextUtils.isEmpty(mUrl) && !mUrl.equals(url)) {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        stop();
                        resetMedia();
                    }

                    resetMedia();
                }
            }
            withUrl(url);
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                stop();
            } else {
                // Resetting here clears audioReady, so play always sets the data source and
                // prepares again, even after a pause. withUrl is repeated because resetMedia
                // cleared mUrl.
                resetMedia();
                withUrl(url);
                try {
                    play(url);
                    // Only this URL path requests focus; the asset-descriptor and seek paths do
                    // not.
                    if (mAudioFocusManager != null) {
                        mAudioFocusManager.requestAudioFocus();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    notifyCannotPlay();
                }
            }
        }
    }

    /**
     * Plays the byte range of an asset given by its descriptor's offset and length, or stops and
     * resets if something is playing. An IOException here is only printed, without the toast or
     * error callback the URL path gives.
     */
    public void toggleAudio(AssetFileDescriptor assetFileDescriptor) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            stop();
            resetMedia();
        } else {
            resetMedia();
            try {
                EnglishCommonUtils._instance.sendAudioBroadCast();
                if (!audioReady) {
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                    prepareAsync();
                } else {
                    playAudio();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void withUrl(String url) {
        this.mUrl = url;
    }

    /**
     * When the source is not yet ready, the player must be freshly reset, since setting a data
     * source on a player that already has one is rejected. Playback then begins later from the
     * prepared listener; a ready source starts immediately.
     */
    public void play(String url) throws IOException {
        if (!audioReady) {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(url);
            prepareAsync();
            state = STATE_PREPARING;
        } else {
            playAudio();
        }
    }

    /**
     * The msec offset is used only when the source is already prepared; a fresh load plays from
     * the start through the prepared listener.
     */
    public void play(String url, int msec) throws IOException {
        if (!audioReady) {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(url);
            prepareAsync();
            state = STATE_PREPARING;
        } else {
            playAudio(msec);
        }
    }

    /**
     * The preparing callback is sent even when the player has been released.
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

    /**
     * Starts first and then seeks, so playback resumes at msec.
     */
    private void playAudio(int msec) {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            mediaPlayer.seekTo(msec);
            state = STATE_PLAYING;
        }
        if (mAudioPlayerListener != null) {
            mAudioPlayerListener.play(mUrl);
        }
    }

    /**
     * The listener hears onPauseListener even when nothing was playing.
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

    /**
     * Resumes only from the preparing or paused state; the focus manager uses this after a
     * transient focus loss.
     */
    public void startPlayerAudio() {
        if (isPreparing() || isPausing()) {
            if (mediaPlayer != null) {
                mediaPlayer.start();
                state = STATE_PLAYING;
            }
            if (mAudioPlayerListener != null) {
                mAudioPlayerListener.play(mUrl);
            }
        }
    }

    /**
     * Pauses and rewinds to 0 instead of calling MediaPlayer.stop, so the source stays prepared
     * and audioReady stays true for a later play from the start.
     */
    public void stop() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
            state = STATE_IDLE;
        }
        if (mAudioPlayerListener != null) {
            if (mediaPlayer != null) {
                mAudioPlayerListener.stop();
            }
        }
    }

    /**
     * Unlike resetMedia, this leaves audioReady and mUrl as they were.
     */
    public void realStop() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            state = STATE_IDLE;
        }
    }

    /**
     * Works like toggleAudio but keeps a prepared source: with audioReady true it resumes at msec
     * without reloading, and otherwise it resets, loads the URL and plays from the start.
     */
    public void seekTo(String url, int msec) {
        if (TextUtils.isEmpty(url)) {
            EnToastUtil.showShortToast(BcmptInitor.context, "音频url为空！");
        } else {
            if (!TextUtils.isEmpty(mUrl) && !mUrl.equals(url)) {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        stop();
                        resetMedia();
                    }
                    resetMedia();
                }
            }
            withUrl(url);
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                stop();
            } else {
                if (!audioReady) {
                    resetMedia();
                    withUrl(url);
                }
                try {
                    play(url, msec);
                } catch (IOException e) {
                    e.printStackTrace();
                    notifyCannotPlay();
                }
            }
        }
    }

    /**
     * Returns the player to its idle state so a new data source can be set, and clears readiness,
     * URL and state together.
     */
    private void resetMedia() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            audioReady = false;
            mUrl = null;
            state = STATE_IDLE;
        }
    }
    public void destroy() {
        if (mediaPlayer != null) {
            if (mAudioFocusManager != null) {
                mAudioFocusManager.abandonAudioFocus();
            }
            mediaPlayer.release();
            mediaPlayer = null;
            audioReady = false;
            mUrl = null;
        }
    }

    /**
     * Based on the tracked state, not on MediaPlayer.isPlaying.
     */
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

    public interface OnEnAudioPlayerListener {
        void play(String mURL);

        void stop();

        void onPauseListener(String mURL);

        void onErrorListener(String errorMsg);

        void onAudioReady(String mURL);

        void onAudioFinished(String mURL);

        void onAudioPreparing(String mURL);
    }


    /**
     * An inner, non-static class, so the focus callbacks can call the player's pause, stop and
     * startPlayerAudio and reach mediaPlayer.
     */
    class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

        private AudioManager audioManager;
        /**
         * Set only by a transient loss, so regaining focus resumes only playback that the focus
         * loss paused.
         */
        private boolean isPausedByFocusLossTransient;

        AudioFocusManager(Context context) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        /**
         * 请求音频焦点
         */
        public boolean requestAudioFocus() {
            // Asks for lasting focus on the music stream and returns true only when it is granted.
            int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }

        /**
         * 释放音频焦点
         */
        public void abandonAudioFocus() {
            audioManager.abandonAudioFocus(this);
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                // Restores full volume in case a duck lowered it.
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (isPausedByFocusLossTransient) {
                        startPlayerAudio();
                    }

                    if (mediaPlayer != null) {
                        mediaPlayer.setVolume(1.0f, 1.0f);
                    }

                    isPausedByFocusLossTransient = false;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS://完全失去了焦点。应该stop()
                    stop();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT://暂时失去焦点，隐形的对话。应该pause()
                    pause();
                    isPausedByFocusLossTransient = true;
                    break;
                // Halves the volume while ducked; the next focus gain brings it back to 1.0.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK://暂时失去焦点，但是可以降低音量继续播放。
                    if (mediaPlayer != null) {
                        mediaPlayer.setVolume(0.5f, 0.5f);
                    }
                    break;
            }
        }
    }
}
