// Stand-in for ByteRTC's RTCRoom (com.ss.bytertc.engine.RTCRoom, not served by any registry).
// joinRoom answers onRoomStateChanged(room, uid, 0, {"join_type":0,"elapsed":..}) on the main thread as a
// working room does for a first join; leaveRoom answers onLeaveRoom; publishing reports the publish
// success. No media flows. Rooms are kept in process: the RTCRooms joined to one room id are its members;
// a visible member's join, leave and audio/video publish reach the other members' handlers (onUserJoined,
// onUserLeave, onUserPublishStreamAudio/Video; turning visible or invisible counts as joining or leaving),
// a member joining hears of those already there, and subscribing to a member's published stream answers
// SUBSCRIBED (unsubscribing UNSUBSCRIBED).
package com.ss.bytertc.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ss.bytertc.engine.data.SubscribeState;
import com.ss.bytertc.engine.data.SubscribeStateChangeReason;
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RTCRoom {
    /** The joined rooms of each room id. */
    private static final Map<String, List<RTCRoom>> ROOMS = new HashMap<>();

    private final String roomId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private IRTCRoomEventHandler handler;
    private UserInfo user;
    private String uid;
    private String callId;
    private boolean joined;
    private boolean visible = true;
    private boolean audio;
    private boolean video;

    RTCRoom(String roomId) {
        this.roomId = roomId;
    }

    public void setRTCRoomEventHandler(IRTCRoomEventHandler handler) { this.handler = handler; }

    private void post(Runnable r) {
        main.post(() -> { if (handler != null) r.run(); });
    }

    private List<RTCRoom> others() {
        synchronized (ROOMS) {
            List<RTCRoom> others = new ArrayList<>(ROOMS.getOrDefault(roomId, new ArrayList<>()));
            others.remove(this);
            return others;
        }
    }

    public int joinRoom(String token, UserInfo userInfo, RTCRoomConfig config) {
        if (joined) return -2;
        joined = true;
        user = userInfo == null ? new UserInfo("", "") : userInfo;
        uid = user.getUid();
        callId = roomId + "-" + uid + "-" + SystemClock.uptimeMillis();
        long start = SystemClock.uptimeMillis();
        post(() -> {
            if (joined) {
                String extra = "{\"join_type\":0,\"elapsed\":" + (SystemClock.uptimeMillis() - start) + "}";
                handler.onRoomStateChanged(roomId, uid, 0, extra);
            }
        });
        List<RTCRoom> others = others();
        synchronized (ROOMS) {
            ROOMS.computeIfAbsent(roomId, k -> new ArrayList<>()).add(this);
        }
        for (RTCRoom other : others) {
            if (other.visible) {
                UserInfo there = other.user;
                boolean audio = other.audio;
                boolean video = other.video;
                post(() -> {
                    handler.onUserJoined(there, 0);
                    if (audio) handler.onUserPublishStreamAudio(roomId, there.getUid(), true);
                    if (video) handler.onUserPublishStreamVideo(roomId, there.getUid(), true);
                });
            }
        }
        if (visible) {
            announce(true);
        }
        return 0;
    }

    /** The other members see this one come (with what it publishes) or go. */
    private void announce(boolean come) {
        UserInfo me = user;
        boolean audio = this.audio;
        boolean video = this.video;
        toOthers(other -> {
            if (!come) {
                other.handler.onUserLeave(me.getUid(), 0);
                return;
            }
            other.handler.onUserJoined(me, 0);
            if (audio) other.handler.onUserPublishStreamAudio(roomId, me.getUid(), true);
            if (video) other.handler.onUserPublishStreamVideo(roomId, me.getUid(), true);
        });
    }

    private interface Event {
        void to(RTCRoom other);
    }

    private void toOthers(Event event) {
        for (RTCRoom other : others()) {
            other.post(() -> event.to(other));
        }
    }

    private void leave() {
        synchronized (ROOMS) {
            List<RTCRoom> members = ROOMS.get(roomId);
            if (members != null) members.remove(this);
        }
        if (visible) {
            announce(false);
        }
        audio = false;
        video = false;
    }

    public int leaveRoom() {
        if (!joined) return 0;
        joined = false;
        leave();
        post(() -> handler.onLeaveRoom(new com.ss.bytertc.engine.type.RTCRoomStats()));
        return 0;
    }

    public String getCallId() { return callId; }

    public void destroy() {
        if (joined) leave();
        joined = false;
        handler = null;
    }

    public void publishStreamAudio(boolean publish) {
        if (publish && joined) post(() -> handler.onStreamPublishSuccess(uid, false));
        if (joined && visible && publish != audio) {
            String from = uid;
            toOthers(other -> other.handler.onUserPublishStreamAudio(roomId, from, publish));
        }
        audio = publish;
    }

    public void publishStreamVideo(boolean publish) {
        if (joined && visible && publish != video) {
            String from = uid;
            toOthers(other -> other.handler.onUserPublishStreamVideo(roomId, from, publish));
        }
        video = publish;
    }

    /** The member's published stream of the kind asked, in this room. */
    private boolean publishes(String member, boolean isVideo) {
        for (RTCRoom other : others()) {
            if (other.visible && other.uid.equals(member) && (isVideo ? other.video : other.audio)) return true;
        }
        return false;
    }

    public void subscribeStreamAudio(String member, boolean subscribe) {
        if (joined && publishes(member, false)) {
            post(() -> handler.onAudioSubscribeStateChanged(roomId, member,
                    subscribe ? SubscribeState.SUBSCRIBED : SubscribeState.UNSUBSCRIBED,
                    subscribe ? SubscribeStateChangeReason.SUBSCRIBE : SubscribeStateChangeReason.UNSUBSCRIBE));
        }
    }

    public void subscribeStreamVideo(String member, boolean subscribe) {
        if (joined && publishes(member, true)) {
            post(() -> handler.onVideoSubscribeStateChanged(roomId, member,
                    subscribe ? SubscribeState.SUBSCRIBED : SubscribeState.UNSUBSCRIBED,
                    subscribe ? SubscribeStateChangeReason.SUBSCRIBE : SubscribeStateChangeReason.UNSUBSCRIBE));
        }
    }

    public void setUserVisibility(boolean visible) {
        if (joined && visible != this.visible) {
            announce(visible);
        }
        this.visible = visible;
    }

    public void pauseAllSubscribedStream(com.ss.bytertc.engine.type.PauseResumeControlMediaType a0) {}
    public void publishScreenAudio(boolean a0) {}
    public void resumeAllSubscribedStream(com.ss.bytertc.engine.type.PauseResumeControlMediaType a0) {}
    public void subscribeScreenAudio(String a0, boolean a1) {}
    public void subscribeScreenVideo(String a0, boolean a1) {}
}
