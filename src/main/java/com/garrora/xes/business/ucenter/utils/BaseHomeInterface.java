/*
 * Callbacks a home screen host exposes: full screen, toolbar display, permission requests and
 * stopping video playback.
 */
package com.garrora.xes.business.ucenter.utils;

public interface BaseHomeInterface {
    void setFullScreen(boolean isFull);
    void hideToolBar();
    void showToolBar();
    void openPermissionCamera();
    void setToolbarLineVisibility(int visibility);
    void requestFloatingWindowPermission();
    void stopPlaybackVideo();
}
