package com.evrirex.parentsmeeting.module.videoplayer.media;

/**
 * Told when RtcCutVideo starts or stops cutting a user's video.
 */
public interface UserCallBack {

    /**
     * status is the native start's return value.
     */
    void onStart(long uid, int status);

    void onStop(long uid);
}
