/*
 * Callback pair that brackets a media stream change: begin, then finish.
 */
package com.cytato.livecore.listener;

/**
 * 描述：媒体流改变通知回调
 */

public interface MediaStreamChangeListener {
    void onMediaStreamChangeBegin();
    void onMediaStreamChangeFinish();
}
