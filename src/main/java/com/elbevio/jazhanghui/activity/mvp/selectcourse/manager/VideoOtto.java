/*
 * Event object posted on EventBus by SimpleVideoFragment, carrying STATUS_PLAY or STATUS_COMPLETE.
 */
package com.elbevio.jazhanghui.activity.mvp.selectcourse.manager;

public class VideoOtto {

    public static final int STATUS_PLAY = 0;

    public static final int STATUS_COMPLETE = 1;

    public int status;

    public VideoOtto(int status) {
        this.status = status;
    }
}
