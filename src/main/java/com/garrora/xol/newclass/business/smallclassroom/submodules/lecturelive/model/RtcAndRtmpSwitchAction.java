/*
 * Carries a request to switch to RTC or RTMP, with an optional payload and a callback that reports
 * success along with a payload.
 */
package com.garrora.xol.newclass.business.smallclassroom.submodules.lecturelive.model;

/**
 * Description:rtmp和rtc切换action
 */
public class RtcAndRtmpSwitchAction {
    public ActionType actionType;
    public Object ext;
    public ResultCallback callback;

    public enum ActionType {
        RTC,
        RTMP
    }

    public interface ResultCallback {
        void result(boolean success, Object ext);
    }
}
