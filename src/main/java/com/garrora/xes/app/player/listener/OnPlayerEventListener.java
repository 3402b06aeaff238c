/*
 * Audio playback callbacks. A track change delivers the new AudioModel, and start, pause, stop,
 * resume, complete and release report state changes. The remaining methods carry an error message,
 * a progress value, a buffering percentage and a loading-indicator flag.
 */
package com.garrora.xes.app.player.listener;

import com.garrora.xes.app.player.model.AudioModel;

public interface OnPlayerEventListener {
    /**
     * 当音乐播放切换
     */
    void onChange(AudioModel audioModel);

    /**
     * player start
     */
    void onPlayerStart();

    /**
     * player pause
     */
    void onPlayerPause();

    /**
     * player stop
     */
    void onPlayerStop();

    /**
     * player resume
     */
    void onPlayerResume();

    /**
     * player complete
     */
    void onPlayerComplete();

    /**
     * player release
     */
    void onPlayerRelease();

    void showErrorToast(String msg);

    void onPublish(int progress);

    void onBufferingUpdate(int percent);

    void showLoad(boolean isShow);
}
