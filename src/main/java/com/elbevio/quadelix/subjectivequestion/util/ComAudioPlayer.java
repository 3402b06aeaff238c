/*
 * Plays one audio source at a time, from a URL or file path or from an asset descriptor, through
 * an IjkMediaPlayer, and reports each step to an optional listener. A private state field (idle,
 * preparing, playing, paused) tracks playback, and audioReady marks a prepared source. Toggling
 * starts preparation and the prepared callback starts playback, while a second toggle stops it. An
 * inner AudioFocusManager pauses, stops, ducks or resumes on system focus changes. destroy
 * releases the player and leaves it null.
 */
package com.elbevio.quadelix.subjectivequestion.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.text.TextUtils;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;

import java.io.IOException;

import tv.danmaku.ijk.media.xesplayer.IjkMediaPlayer;

/**
 * 音频播放
 */
public class ComAudioPlayer {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;

    private int state = STATE_IDLE;

    private IjkMediaPlayer mediaPlayer;
    /**
     * Built in the field initializer, so BcmptInitor.context must be set before any ComAudioPlayer
     * is created.
     */
    private AudioFocusManager mAudioFocusManager = new AudioFocusManager(BcmptInitor.context);
    /**
     * True only between the prepared callback and the next reset; while it is false, the play
     * methods set a data source and prepare instead of starting.
     */
    private boolean audioReady;

    private String mUrl;

    private OnEnAudioPlayerListener mAudioPlayerListener;

    public void setAudioPlayerListener(OnEnAudioPlayerListener audioPlayerListener) {
        this.mAudioPlayerListener = audioPlayerListener;
    }

    public interface OnEnAudioPlayerListener {
        void onAudioReady(String url);

        void onAudioFinished(String url);

        void onPauseListener(String url);

        void play(String url);

        void stop();

        void onErrorListener(String msg);

        void onAudioPreparing(String url);
    }

    public ComAudioPlayer() {
        mediaPlayer = new IjkMediaPlayer();

        mediaPlayer.setOnPreparedListener(iMediaPlayer -> {
            //开始播放
            playAudio();
            audioReady = true;
            sendCallbackAudioReady();
        });
        mediaPlayer.setOnCompletionListener(iMediaPlayer -> {
            //音频播放完成
            sendCallbackAudioFinished();

        });
        mediaPlayer.setOnErrorListener((iMediaPlayer, what, extra) -> {
            if (mAudioPlayerListener != null) {
                mAudioPlayerListener.onErrorListener("音频无法播放");
            }
            return false;
        });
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
     * If the URL differs from the current one, the player is stopped if playing and then reset, so
     * the old source is dropped first. Trace on a fresh player: toggleAudio("a") sets mUrl,
     * resets, sets the source, prepares (state PREPARING) and requests focus, and the prepared
     * callback then starts playback. A second toggleAudio("a") while playing only pauses and
     * rewinds.
     */
    public void toggleAudio(String assetUrl) {
        if (StringUtils.isNullOrEmpty(assetUrl)) {
            return;
        }

        //初始化播放url
        if (!TextUtils.isEmpty(mUrl) && !mUrl.equals(assetUrl) && mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                stop();
                resetMedia();
            }
            resetMedia();
        }
        withUrl(assetUrl);

        //若播放url相同则暂停，不同则播放
        if (mediaPlayer != null && mediaPlayer.isPlaying())
            stop();
        else {
            // resetMedia clears mUrl, so withUrl runs again after it; the reset also clears
            // audioReady, so play always takes the prepare path here.
            resetMedia();
            withUrl(assetUrl);
            try {
                play(assetUrl);
                if (mAudioFocusManager != null)
                    mAudioFocusManager.requestAudioFocus();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * After the reset audioReady is false, so this always prepares from the asset. Unlike the URL
     * version, it leaves state at IDLE during preparation, does not set mUrl and does not request
     * audio focus.
     */
    public void toggleAudio(AssetFileDescriptor afd) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            stop();
            resetMedia();
        } else {
            resetMedia();
            try {
                if (!audioReady) {
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    RawDataSourceProvider rawDataSourceProvider = new RawDataSourceProvider(afd);
                    mediaPlayer.setDataSource(rawDataSourceProvider);
                    prepareAsync();
                } else {
                    playAudio();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void withUrl(String assetUrl) {
        this.mUrl = assetUrl;
    }

    /**
     * If no source is prepared, sets the path as data source and prepares asynchronously, and the
     * prepared callback starts playback; if one is prepared, starts at once.
     */
    public void play(String audioFilePath) throws IOException {
        //播放之前，先设置音频数据源
        //判断是初始化播放还是回复播放
        if (!audioReady) {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(audioFilePath);
            prepareAsync();
            state = STATE_PREPARING;
        } else
            playAudio();
    }

    /**
     * progress goes to seekTo only when the source is already prepared; on the prepare path the
     * prepared callback starts playback without a seek.
     */
    public void play(String audioFilePath, int progress) throws IOException {
        //播放之前，先设置音频数据源
        //判断是初始化播放还是回复播放
        if (!audioReady) {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(audioFilePath);
            prepareAsync();
            state = STATE_PREPARING;
        } else
            playAudio(progress);
    }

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

    private void playAudio(int progress) {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            mediaPlayer.seekTo(progress);
            state = STATE_PLAYING;
        }
        if (mAudioPlayerListener != null) {
            mAudioPlayerListener.play(mUrl);
        }
    }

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
     * Resumes only from PREPARING or PAUSE, for example after a transient focus loss paused
     * playback; from IDLE or PLAYING it returns without any callback.
     */
    public void startPlayerAudio() {
        if (!(isPreparing() || isPausing())) {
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
     * Pauses and rewinds to 0 rather than resetting, so the source stays prepared and a later play
     * can start without preparing again. State goes to IDLE only if the player was playing, while
     * the listener's stop fires whenever a player exists.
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
     * Resets the player and sets state to IDLE. audioReady is cleared; mUrl is left as it is.
     */
    public void realStop() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            audioReady = false;
            state = STATE_IDLE;
        }
    }

    /**
     * Follows the toggleAudio steps with a start position: a different URL resets first, a playing
     * source is stopped, and otherwise it plays. It neither resets the same source nor requests
     * focus.
     */
    public void seekTo(String assetUrl, int progress) {
        if (TextUtils.isEmpty(assetUrl)) {
            return;
        }

        //初始化播放url
        if (!TextUtils.isEmpty(mUrl) && !mUrl.equals(assetUrl) && mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                stop();
                resetMedia();
            }
            resetMedia();
        }
        withUrl(assetUrl);

        //若播放url相同则暂停，不同则播放
        if (mediaPlayer != null && mediaPlayer.isPlaying())
            stop();
        else {
            try {
                play(assetUrl, progress);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    private void resetMedia() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            audioReady = false;
            mUrl = null;
            state = STATE_IDLE;
        }
    }

    /**
     * Abandons focus and releases the player; afterwards mediaPlayer is null, and the methods that
     * check for null skip the player.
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

    class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

        private AudioManager audioManager;
        /**
         * Set only when a transient focus loss interrupts actual playback, so regaining focus
         * resumes just what that loss paused.
         */
        private boolean isPausedByFocusLossTransient;

        AudioFocusManager(Context context) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        public boolean requestAudioFocus() {
            return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }

        public void abandonAudioFocus() {
            audioManager.abandonAudioFocus(this);
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                // Trace: a transient loss while playing sets the flag and pauses (state PAUSE). On
                // gain, startPlayerAudio passes its PAUSE check and restarts, the volume returns
                // to 1.0 and the flag clears.
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (isPausedByFocusLossTransient) {
                        startPlayerAudio();
                    }
                    if (mediaPlayer != null) {
                        mediaPlayer.setVolume(1f, 1f);
                    }
                    isPausedByFocusLossTransient = false;
                    break;
                // A permanent loss pauses and rewinds through stop without setting the flag, so a
                // later gain does not resume playback.
                case AudioManager.AUDIOFOCUS_LOSS:
                    stop();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        isPausedByFocusLossTransient = true;
                    }
                    pause();
                    break;
                }
                // Ducking halves both channels to 0.5; the next gain restores 1.0.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: {
                    if (mediaPlayer != null) {
                        mediaPlayer.setVolume(0.5f, 0.5f);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}
