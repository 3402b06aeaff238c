/*
 * Plays one audio URL at a time through an IjkMediaPlayer and reports each state change to a
 * single OnAudioPlayerViewListener. toggleAudio decides between stopping and a fresh play().
 * play() builds a player and prepares it asynchronously, and onPrepared then starts playback and
 * sets audioReady. destroy() clears mediaPlayer, audioReady and url together. When online playback
 * fails with one particular error code, the file is downloaded under SD_SAVE_PATH/audio/ and
 * played from there, and lastUrl stops the same URL from being downloaded twice.
 */
package com.elbevio.quadelix.bcmpt.audioplayer;

import android.media.AudioManager;
import android.text.TextUtils;

import com.garrora.xes.app.net.download.DownloadHelper;
import com.garrora.xes.app.net.download.DownloadListener;
import com.elbevio.quadelix.bcmpt.R;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.LoginConstant;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;

import java.io.File;
import java.io.IOException;

import tv.danmaku.ijk.media.xesplayer.IMediaPlayer;
import tv.danmaku.ijk.media.xesplayer.IjkMediaPlayer;

public class AudioPlayer {

    private static final String NULL_PARAMETER_ERROR="`stopText`, `playText` and `loadingText` must have some value, " +
            "if `useIcons` is set to false. Set `useIcons` to true, " +
            "or add strings to stopText`, `playText` and `loadingText` in the AudioPlayerView.xml";

    /**
     * Set only in onPrepared and cleared in destroy(); play() rebuilds the player whenever it is
     * false.
     */
    private boolean audioReady; //判定媒体文件可否播放 与 播放状态不同
    private OnAudioPlayerViewListener listener;
    private String url;
    /**
     * Holds the URL whose download fallback has already started, so a repeat failure of that URL
     * reports an error instead of downloading again; set to an empty string when the download
     * fails.
     */
    private String lastUrl;
    private IjkMediaPlayer mediaPlayer;

    //Player 回调
    private IMediaPlayer.OnPreparedListener onPreparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            // Playback starts as soon as preparation finishes, so listeners receive play() before
            // onAudioReady().
            playAudio();
            audioReady = true;
            AudioPlayer.this.sendCallbackAudioReady();
        }
    }; //objectFrom ijk media

    private IMediaPlayer.OnCompletionListener onCompletionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            AudioPlayer.this.sendCallbackAudioFinished();
        }
    };

    /**
     * Set a custom listener for the control
     *
     * @param _listener Listen
     */
    public void setOnAudioPlayerViewListener(OnAudioPlayerViewListener _listener) {
        listener = _listener;
    }

    private void sendCallbackAudioFinished() {
        if (listener != null) {
            listener.onAudioFinished(url);
        }
    }

    private void sendCallbackAudioReady() {
        if (listener != null) {
            listener.onAudioReady(url);
        }
    }

    public void toggleAudio(String url) throws IOException {
        if (TextUtils.isEmpty(url)){
            ToastUtil.showToastShort(BcmptInitor.context, BcmptInitor.context.getString(R.string.bcm_audio_url_invalid));
            return;
        }
        // Switching from A to B while A plays only stops and destroys A, then returns, so B starts
        // on the next toggle; if A was idle, the player is destroyed and B falls through to the
        // play branch below.
        if (!TextUtils.isEmpty(this.url) && !this.url.equals(url) && mediaPlayer != null) {//切换URL 重置
            if (mediaPlayer.isPlaying()) {
                stop();
                destroy();//执行后正好重置
                return;
            } else {
                destroy();
            }
        }
        withUrl(url);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            stop();
        } else {
            // destroy() also clears url and audioReady, so a paused track with the same URL is
            // prepared again from the start; url is restored right after because the callbacks
            // report it.
            destroy();//执行后正好重置
            withUrl(url);
            play(url);
        }
    }

    /**
     * Url of the audio
     *
     * @param _url Url of the audio
     */
    public void withUrl(String _url) {
        url = _url;
    }

    /**
     * Play the audio
     *
     * @throws IOException Can throw an IO exception if the audio cannot be found or played
     */
    public void play(String _url) throws IOException {
        // Without a prepared player, any old one is released and a new one is configured; playback
        // then waits for onPrepared.
        if (!audioReady) { //媒体文件初始化
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new IjkMediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The source comes from the argument, but callbacks report the url field, so after the
            // download fallback listeners still see the remote URL.
            mediaPlayer.setDataSource(_url);
            mediaPlayer.setOnPreparedListener(onPreparedListener);
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            mediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                    // 在线播放失败时先下载到本地再播放
                    if (extra == Integer.MIN_VALUE && !TextUtils.isEmpty(url) && !url.equals(lastUrl)) {
                        downLoad();
                    } else {
                        if (listener != null) {
                            listener.onErrorListener(BcmptInitor.context.getString(R.string.bcm_audio_cannot_play));
                        }
                    }
                    return false;
                }
            });
            prepareAsync();

        } else {
            playAudio(); //媒体文件ok后执行
        }

    }

    private void prepareAsync() {
        if (mediaPlayer != null) {
            mediaPlayer.prepareAsync();
        }
        sendCallbackAudioPreparing();
    }

    private void sendCallbackAudioPreparing() {
        if (listener != null) {
            listener.onAudioPreparing(url);
        }
    }

    private void playAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (listener != null) {
            listener.play(url);
        }
    }

    /**
     * Pause the audio
     */
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (listener != null) {
            // The listener is told about the pause even when nothing was playing.
            listener.onPauseListener(url);
        }
    }

    /**
     * Resumes by calling start() directly, skipping the prepare path that play() uses.
     */
    public void startPlayerAudio() {
        if (mediaPlayer == null) {
            mediaPlayer = new IjkMediaPlayer();
        }
        mediaPlayer.start();
        if (listener != null) {
            listener.play(url);
        }
    }

    /**
     * Stop the audio
     */
    public void stop() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0); //update time
        }
        if (listener != null && mediaPlayer != null) {
            listener.stop(url, (int) mediaPlayer.getCurrentPosition());
        }
    }

    /**
     * Destroy the audio
     */
    public void destroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            audioReady = false;
            url = null;
        }
    }

    private void downLoad() {
        // Set before the request, so the error handler in play() sees that this URL has already
        // had its download attempt.
        lastUrl = url;
        new DownloadHelper(new DownloadListener() {
            @Override
            public void onError(String s) {
                lastUrl = "";
                if (listener != null) {
                    //通知播放器播放失败
                    listener.onErrorListener(BcmptInitor.context.getString(R.string.bcm_audio_play_fail_retry));
                }
            }

            @Override
            public void onFinish(long l) {
                try {
                    // The local path matches the download target built below; audioReady is still
                    // false after the failed prepare, so play() builds a fresh player for the
                    // file.
                    play(LoginConstant.SD_SAVE_PATH + "/" + "audio/" + getNameFromUrl(url));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onStart(long l) {

            }

            @Override
            public void onCancel() {

            }
        }).download(url, new File(LoginConstant.SD_SAVE_PATH + "/" + "audio/", getNameFromUrl(url)));
    }

    /**
     * View Listener
     */
    public interface OnAudioPlayerViewListener {
        void play(String url);
        void onErrorListener(String msg);

        /**
         * 准备中
         */
        void onAudioPreparing(String url);
        /*** 播放器准备好了 */
        void onAudioReady(String url);

        /*** 播放完成 */
        void onAudioFinished(String url);

        /*** 暂停 */
        void onPauseListener(String url);

        /*** 停止，回传当前播放位置 */
        void stop(String url, int duration);
    }

    private String getNameFromUrl(String url) {
        // Returns the text after the last slash, e.g. x/y/clip.mp3 gives clip.mp3; with no slash,
        // lastIndexOf gives -1 and the whole string comes back.
        return url.substring(url.lastIndexOf("/") + 1);
    }
}
