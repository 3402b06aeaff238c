/*
 * Plays a local audio file and runs a frame animation on the given ImageView while it plays.
 * playMedia resets the player, hands it the file's descriptor and prepares asynchronously.
 * onPrepared then starts playback and the animation and tells the listener. Completion goes
 * through stop, which releases the player and sets it to null, so the next playMedia creates a
 * fresh one.
 */
package com.elbevio.jazhanghui.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.ImageView;

import java.io.FileDescriptor;
import java.io.FileInputStream;

/**
 * 音频文件播放器。
 */
public class AudioPlayer implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener {

    private final ImageView animationImageView;
    private final Context context;
    private AudioOnPlayListener listener;
    private AnimationDrawable animationDrawable;
    private MediaPlayer mediaPlayer;

    /**
     * animation 正在播放的图片。
     */
    public AudioPlayer(Context context, ImageView animation) {
        this.animationImageView = animation;
        this.context = context;
        createMediaPlayer();
    }

    private void createMediaPlayer() {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
        } catch (Exception e) {
            Logger.e("error" + e);
            DialogUtils.showToast(context, "语音播放失败！" + (e != null ? e.getMessage() : "创建播放器时出错。"));
        }
    }

    public void setAudioOnPlayListener(AudioOnPlayListener listener) {
        this.listener = listener;
    }

    public void playMedia(String path) {
        if (mediaPlayer == null) {
            createMediaPlayer();
        }
        FileInputStream fis = null;
        try {
            // Reset lets a player that has already played, or is mid-prepare, accept a new data
            // source.
            mediaPlayer.reset();
            fis = new FileInputStream(path);
            FileDescriptor fd = fis.getFD();
            mediaPlayer.setDataSource(fd);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            mediaPlayer.reset();
            e.printStackTrace();
            DialogUtils.showToast(context, "语音播放失败！" + (e != null ? e.getMessage() : "语音播放时出错。"));
        } finally {
            // Closing the stream right after setDataSource(fd) does not affect the player, which
            // keeps its own duplicate of the descriptor.
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Requires a live player. After stop() or completion the field is null until playMedia runs
     * again.
     */
    public void pause() {
        mediaPlayer.pause();
        if (listener != null) {
            listener.onPause();
        }
        stopAudioAnimation();
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (listener != null) {
            listener.onStop();
        }
        stopAudioAnimation();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        playAudioAnimation();

        if (listener != null) {
            listener.onPlaying();
        }
        Logger.e("onPrepared");
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.stop();
        Logger.e("onCompletion");
    }

    private void playAudioAnimation() {
        // The ImageView's drawable must be an AnimationDrawable, or this cast throws.
        animationDrawable = (AnimationDrawable) animationImageView.getDrawable();
        animationDrawable.start();
    }

    private void stopAudioAnimation() {
        if (animationDrawable != null) {
            animationDrawable.stop();
            // Returns the animation to its first frame so the icon shows its idle state.
            animationDrawable.selectDrawable(0);
        }
    }

    // 播放状态回调
    public interface AudioOnPlayListener {
        void onPlaying();

        void onPause();

        void onStop();
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        } else {
            return false;
        }
    }
}
