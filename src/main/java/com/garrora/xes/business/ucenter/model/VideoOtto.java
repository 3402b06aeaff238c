/*
 * Carries a video status: STATUS_PLAY is 0, STATUS_COMPLETE is 1.
 */
package com.garrora.xes.business.ucenter.model;

public class VideoOtto {
    public static final int STATUS_PLAY = 0;
    public static final int STATUS_COMPLETE = 1;

    public VideoOtto(int status) {
        this.status = status;
    }
    public int status;
}
