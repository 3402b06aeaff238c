/*
 * Callbacks that let interaction code stop or finish playback, or skip a question that got no
 * answer.
 */
package com.garrora.vod_play.interact.base.manager;

public interface StopInteractPlayBackListener {
    void stopInteractPlayBack();
    void finishInteractPlayBack();
    void noAnswerSkip();
}
