/*
 * Extends the stop-playback listener with a setter for an argument-less answer callback.
 */
package com.garrora.xol.newclass.interact.base.manager;

/**
 * 作答停止播放监听
 *
 */

public interface InteractAnswerListener extends StopInteractPlayBackListener {

    void setOnAnswerListener(OnAnswerListener answerListener);

    interface OnAnswerListener {
        void onAnswer();
    }
}
