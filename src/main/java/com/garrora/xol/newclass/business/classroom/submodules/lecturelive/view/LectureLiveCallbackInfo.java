/*
 * Carries the live status that a live-stream callback passes to its listener.
 */
package com.garrora.xol.newclass.business.classroom.submodules.lecturelive.view;

/**
 * desc:直播callback回调带的info
 */

public class LectureLiveCallbackInfo {

    public ELectureLiveStatus liveStatus;

}
