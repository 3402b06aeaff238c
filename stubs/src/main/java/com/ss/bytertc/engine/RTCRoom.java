// Stand-in for ByteRTC's RTCRoom (com.ss.bytertc.engine.RTCRoom, not served by any registry).
// joinRoom answers onRoomStateChanged(room, uid, 0, {"join_type":0,"elapsed":..}) on the main thread as a
// working room does for a first join; leaveRoom answers onLeaveRoom; publishing reports the publish
// success. No media flows.
package com.ss.bytertc.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;

public class RTCRoom {
    private final String roomId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private IRTCRoomEventHandler handler;
    private String uid;
    private String callId;
    private boolean joined;

    RTCRoom(String roomId) {
        this.roomId = roomId;
    }

    public void setRTCRoomEventHandler(IRTCRoomEventHandler handler) { this.handler = handler; }

    public int joinRoom(String token, UserInfo userInfo, RTCRoomConfig config) {
        if (joined) return -2;
        joined = true;
        uid = userInfo == null ? "" : userInfo.getUid();
        callId = roomId + "-" + uid + "-" + SystemClock.uptimeMillis();
        long start = SystemClock.uptimeMillis();
        main.post(() -> {
            if (handler != null && joined) {
                String extra = "{\"join_type\":0,\"elapsed\":" + (SystemClock.uptimeMillis() - start) + "}";
                handler.onRoomStateChanged(roomId, uid, 0, extra);
            }
        });
        return 0;
    }

    public int leaveRoom() {
        if (!joined) return 0;
        joined = false;
        main.post(() -> {
            if (handler != null) handler.onLeaveRoom(new com.ss.bytertc.engine.type.RTCRoomStats());
        });
        return 0;
    }

    public String getCallId() { return callId; }

    public void destroy() {
        joined = false;
        handler = null;
    }

    public void publishStreamAudio(boolean publish) {
        if (publish && joined) main.post(() -> { if (handler != null) handler.onStreamPublishSuccess(uid, false); });
    }

    public void publishStreamVideo(boolean publish) {}
    public void pauseAllSubscribedStream(com.ss.bytertc.engine.type.PauseResumeControlMediaType a0) {}
    public void publishScreenAudio(boolean a0) {}
    public void resumeAllSubscribedStream(com.ss.bytertc.engine.type.PauseResumeControlMediaType a0) {}
    public void setUserVisibility(boolean a0) {}
    public void subscribeScreenAudio(String a0, boolean a1) {}
    public void subscribeScreenVideo(String a0, boolean a1) {}
    public void subscribeStreamAudio(String a0, boolean a1) {}
    public void subscribeStreamVideo(String a0, boolean a1) {}
}
