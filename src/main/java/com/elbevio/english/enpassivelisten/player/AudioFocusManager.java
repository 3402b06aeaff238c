package com.elbevio.english.enpassivelisten.player;

import android.content.Context;
import android.media.AudioManager;

/**
 * The listening player's hold on audio focus: a lasting loss pauses and gives the focus up, a short loss pauses
 * and keeps it, and regaining it after a short loss plays on.
 */
class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

    private final AudioManager audioManager;
    private boolean isPausedByFocusLossTransient;

    AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    boolean requestAudioFocus() {
        return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    void abandonAudioFocus() {
        audioManager.abandonAudioFocus(this);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (isPausedByFocusLossTransient) {
                    AudioPlayer.get().startPlayer();
                }
                isPausedByFocusLossTransient = false;
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                AudioPlayer.get().pausePlayer();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (AudioPlayer.get().isPlaying()) {
                    AudioPlayer.get().pausePlayer(false);
                    isPausedByFocusLossTransient = true;
                }
                break;
            default:
                break;
        }
    }
}
