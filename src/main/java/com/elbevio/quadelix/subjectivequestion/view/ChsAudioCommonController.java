/*
 * Wraps the base video controller as an audio-only controller. It drives the inherited mediaPlayer
 * through startPlay and stopPlay, and turns play-state changes into AudioStateListener callbacks.
 * The state field currentPlayState and the completion flag together decide whether a new start is
 * a fresh start or a refresh.
 */
package com.elbevio.quadelix.subjectivequestion.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.player.controller.BaseVideoController;

public class ChsAudioCommonController extends BaseVideoController {

    public ChsAudioCommonController(Context context) {
        super(context);
    }

    public ChsAudioCommonController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChsAudioCommonController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // Supplies no layout id, and initView adds nothing, so this controller builds no visible
        // controls of its own.
        return 0;
    }

    @Override
    protected void initView() {
    }

    private String mUrl = "";

    /**
     * Clears any stored playback speed before playing, so a speed left in preferences does not
     * carry over. A failure while clearing is printed and does not stop playback.
     */
    public void startPlay() {
        try {
            PreferenceUtil.clearKey("video_play_speed");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // In states 3 and 4 (4 is the state that setPlayState reports as a pause), and once state
        // 5 has marked the audio complete, the player is refreshed instead of started.
        if (currentPlayState == 3 || currentPlayState == 4) {
            mediaPlayer.refresh();
        } else {
            if (isAudioPlayCompleted) {
                mediaPlayer.refresh();
            } else {
                mediaPlayer.start();
            }
        }
    }

    public void stopPlay() {
        mediaPlayer.pause();
    }

    private AudioStateListener audioStateListener;
    /**
     * Set when state 5 arrives. From then on, startPlay refreshes instead of starting.
     */
    private boolean isAudioPlayCompleted = false;

    @Override
    public void setPlayState(int playState) {
        // The base class handles the state first. After that, states 1, 2, 4 and 5 map to prepare,
        // start, pause and end callbacks, and any other state is ignored. Every callback is
        // skipped while no listener is set.
        super.setPlayState(playState);
        switch (playState) {
            case 1:
                if (audioStateListener != null) {
                    audioStateListener.onAudioPrepare();
                }
                break;
            case 2:
                if (audioStateListener != null) {
                    audioStateListener.onAudioStart();
                }
                break;
            case 4:
                if (audioStateListener != null) {
                    audioStateListener.onAudioPause();
                }
                break;
            case 5:
                isAudioPlayCompleted = true;
                if (audioStateListener != null) {
                    audioStateListener.onAudioEnd();
                }
                break;
            default:
        }
    }

    public long getAudioLength() {
        return mediaPlayer.getDuration();
    }

    public void setAudioStateListener(AudioStateListener listener) {
        audioStateListener = listener;
    }

    public interface AudioStateListener {
        void onAudioPrepare();

        void onAudioStart();

        void onAudioEnd();

        void onAudioPause();
    }
}
