/*
 * Callback through which the feedback view tells its host to exit playback.
 */
package com.garrora.xol.online.playback.common.feedback.view;

public interface OnFeedbackEndListener {
    void onFeedBackEnd();
}
