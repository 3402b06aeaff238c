package com.garrora.xes.app.player.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;

import java.util.Map;

/**
 * The engine a video view plays with, on the platform's MediaPlayer: it loads a url (with request
 * headers), prepares it off the main thread and reports prepared, info, size, completion and error
 * to its PlayerEventListener.
 */
public class IjkPlayer {
    public interface PlayerEventListener {
        void onPrepared();

        void onInfo(int what, int extra);

        void onVideoSizeChanged(int width, int height);

        void onCompletion();

        void onError();
    }

    private final Context appContext;
    private MediaPlayer mediaPlayer;
    private PlayerEventListener listener;
    private int bufferedPercent;
    private float speed = 1f;

    public IjkPlayer(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setPlayerEventListener(PlayerEventListener listener) {
        this.listener = listener;
    }

    public void initPlayer() {
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        mediaPlayer.setOnPreparedListener(mp -> {
            if (listener != null) listener.onPrepared();
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (listener != null) listener.onInfo(what, extra);
            return true;
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (listener != null) listener.onVideoSizeChanged(width, height);
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> bufferedPercent = percent);
        mediaPlayer.setOnCompletionListener(mp -> {
            if (listener != null) listener.onCompletion();
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) listener.onError();
            return true;
        });
    }

    /** Sets what to play: an http(s) url, a content or file uri, or a file path. */
    public void setDataSource(String path, Map<String, String> headers) {
        try {
            Uri uri = Uri.parse(path);
            if (uri.getScheme() == null) {
                mediaPlayer.setDataSource(path);
            } else {
                mediaPlayer.setDataSource(appContext, uri, headers);
            }
            bufferedPercent = isLocal(uri) ? 100 : 0;
        } catch (Exception e) {
            if (listener != null) listener.onError();
        }
    }

    private static boolean isLocal(Uri uri) {
        String scheme = uri.getScheme();
        return scheme == null || "file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme);
    }

    public void prepareAsync() {
        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            if (listener != null) listener.onError();
        }
    }

    public void start() {
        try {
            mediaPlayer.start();
            if (speed != 1f) {
                setSpeed(speed);
            }
        } catch (IllegalStateException e) {
            if (listener != null) listener.onError();
        }
    }

    public void pause() {
        try {
            mediaPlayer.pause();
        } catch (IllegalStateException e) {
            if (listener != null) listener.onError();
        }
    }

    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        bufferedPercent = 0;
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnInfoListener(null);
            mediaPlayer.setOnVideoSizeChangedListener(null);
            mediaPlayer.setOnBufferingUpdateListener(null);
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void seekTo(long time) {
        try {
            mediaPlayer.seekTo((int) time);
        } catch (IllegalStateException e) {
            if (listener != null) listener.onError();
        }
    }

    public long getCurrentPosition() {
        try {
            return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public long getDuration() {
        try {
            return mediaPlayer == null ? 0 : Math.max(0, mediaPlayer.getDuration());
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public int getBufferedPercentage() {
        return bufferedPercent;
    }

    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public void setVolume(float left, float right) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(left, right);
        }
    }

    /** Playback speed, 1 normal; applied now when playing, else when playing starts. */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (mediaPlayer == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            if (mediaPlayer.isPlaying()) {
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                mediaPlayer.setPlaybackParams(params.setSpeed(speed));
            }
        } catch (IllegalStateException | IllegalArgumentException e) {
            if (listener != null) listener.onError();
        }
    }
}
