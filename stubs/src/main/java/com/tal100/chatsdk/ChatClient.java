// Stand-in for the client of the outside chat SDK com.tal100.chatsdk (the mars room-message service; no registry
// serves it). A plain in-process room server: a logged-in client joins rooms, gets the messages other clients send to
// a room it is in, and binary messages sent with history on are kept per room and key; nothing goes over a network.
// Answers come through the Listener, at once, on the calling thread.
package com.tal100.chatsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChatClient {
    public static final int OK = 0;
    public static final int ERROR_NOT_LOGGED_IN = 1;
    public static final int ERROR_NOT_IN_ROOM = 2;
    public static final int ERROR_BAD_ARGUMENT = 3;

    public interface Listener {
        void onLoginResponse(int code);

        void onJoinRoomResponse(int code, String roomId);

        void onLeaveRoomResponse(int code, String roomId);

        void onRecvRoomMessage(PMDefs.RoomChatMessage message);

        void onRecvRoomBinaryMessage(PMDefs.RoomChatBinaryMessage message);

        void onSendRoomBinaryMessageResp(PMDefs.SendRoomBinaryMessageResp resp);

        void onGetRoomHistoryBinaryMessagesResponse(PMDefs.RoomHistoryBinaryMessages messages);

        void onGetRoomBatchHistoryBinaryMessagesResponse(PMDefs.RoomBatchHistoryBinaryMessages messages);
    }

    private static final Map<String, Set<ChatClient>> ROOMS = new HashMap<>();
    private static final Map<String, List<PMDefs.RoomChatBinaryMessage>> HISTORY = new HashMap<>();
    private static long sLastMsgId;
    private static long sLastTraceId;

    private final String appId;
    private PMDefs.ChatSdkProperty property;
    private PMDefs.LiveInfo liveInfo;
    private Listener listener;
    private PMDefs.PsIdEntity user;
    private final Set<String> joined = new LinkedHashSet<>();

    public ChatClient(String appId) {
        this.appId = appId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public int setProperty(PMDefs.ChatSdkProperty property) {
        this.property = property;
        return OK;
    }

    public int setLiveInfo(PMDefs.LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
        return OK;
    }

    /** A user id is needed; the answer is onLoginResponse. */
    public int login(String psid, String token) {
        if (psid == null || psid.isEmpty()) {
            return ERROR_BAD_ARGUMENT;
        }
        user = new PMDefs.PsIdEntity(liveInfo != null ? liveInfo.nickname : psid, psid);
        if (listener != null) {
            listener.onLoginResponse(OK);
        }
        return OK;
    }

    public boolean isLoggedIn() {
        return user != null;
    }

    public int joinRooms(List<String> roomIds) {
        if (user == null) {
            return ERROR_NOT_LOGGED_IN;
        }
        for (String roomId : roomIds) {
            synchronized (ROOMS) {
                Set<ChatClient> members = ROOMS.get(roomId);
                if (members == null) {
                    members = new LinkedHashSet<>();
                    ROOMS.put(roomId, members);
                }
                members.add(this);
            }
            joined.add(roomId);
            if (listener != null) {
                listener.onJoinRoomResponse(OK, roomId);
            }
        }
        return OK;
    }

    public int leaveRooms(List<String> roomIds) {
        for (String roomId : new ArrayList<>(roomIds)) {
            boolean was = joined.remove(roomId);
            synchronized (ROOMS) {
                Set<ChatClient> members = ROOMS.get(roomId);
                if (members != null) {
                    members.remove(this);
                }
            }
            if (listener != null) {
                listener.onLeaveRoomResponse(was ? OK : ERROR_NOT_IN_ROOM, roomId);
            }
        }
        return OK;
    }

    public int sendRoomMessage(List<String> roomIds, String content, int priority) {
        if (user == null) {
            return ERROR_NOT_LOGGED_IN;
        }
        for (String roomId : roomIds) {
            PMDefs.RoomChatMessage message = new PMDefs.RoomChatMessage();
            message.msgId = nextMsgId();
            message.timestamp = System.currentTimeMillis();
            message.msgPriority = priority;
            message.fromUserId = user;
            message.content = content;
            message.toRoomId = roomId;
            for (ChatClient member : others(roomId)) {
                if (member.listener != null) {
                    member.listener.onRecvRoomMessage(message);
                }
            }
        }
        return OK;
    }

    /**
     * Sends to every room given; a room this client is not in fails. With saveHistory the message is kept under its
     * room and key. onSendRoomBinaryMessageResp tells which rooms took it.
     */
    public int sendRoomBinaryMessage(List<String> roomIds, String key, byte[] content, boolean saveHistory) {
        if (user == null) {
            return ERROR_NOT_LOGGED_IN;
        }
        long msgId = nextMsgId();
        long now = System.currentTimeMillis();
        ArrayList<String> success = new ArrayList<>();
        ArrayList<PMDefs.SendFailInfo> fails = new ArrayList<>();
        for (String roomId : roomIds) {
            if (!joined.contains(roomId)) {
                fails.add(new PMDefs.SendFailInfo(ERROR_NOT_IN_ROOM, "not in room", roomId));
                continue;
            }
            PMDefs.RoomChatBinaryMessage message = new PMDefs.RoomChatBinaryMessage();
            message.msgId = msgId;
            message.keyMsgId = msgId;
            message.timestamp = now;
            message.key = key;
            message.from = user;
            message.content = content;
            message.roomId = roomId;
            if (saveHistory) {
                synchronized (HISTORY) {
                    List<PMDefs.RoomChatBinaryMessage> list = HISTORY.get(roomId + "/" + key);
                    if (list == null) {
                        list = new ArrayList<>();
                        HISTORY.put(roomId + "/" + key, list);
                    }
                    list.add(message);
                }
            }
            success.add(roomId);
            for (ChatClient member : others(roomId)) {
                if (member.listener != null) {
                    member.listener.onRecvRoomBinaryMessage(message);
                }
            }
        }
        if (listener != null) {
            listener.onSendRoomBinaryMessageResp(new PMDefs.SendRoomBinaryMessageResp(
                    fails.isEmpty() ? OK : ERROR_NOT_IN_ROOM, fails.isEmpty() ? "ok" : "partly failed",
                    msgId, msgId - 1, now, fails, success));
        }
        return OK;
    }

    /** History of one room and key (param.key is "room/key" or a room id): messages after (order) or before msgId. */
    public int getRoomHistoryBinaryMessages(PMDefs.HistoryBinMsgReqParam param) {
        if (user == null) {
            return ERROR_NOT_LOGGED_IN;
        }
        if (listener != null) {
            listener.onGetRoomHistoryBinaryMessagesResponse(history(param, nextTraceId()));
        }
        return OK;
    }

    public int getRoomBatchHistoryBinaryMessages(List<PMDefs.HistoryBinMsgReqParam> params) {
        if (user == null) {
            return ERROR_NOT_LOGGED_IN;
        }
        long traceId = nextTraceId();
        ArrayList<PMDefs.RoomHistoryBinaryMessages> keyMsgs = new ArrayList<>();
        for (PMDefs.HistoryBinMsgReqParam param : params) {
            keyMsgs.add(history(param, traceId));
        }
        if (listener != null) {
            listener.onGetRoomBatchHistoryBinaryMessagesResponse(
                    new PMDefs.RoomBatchHistoryBinaryMessages(OK, "ok", traceId, keyMsgs));
        }
        return OK;
    }

    public int logout() {
        leaveRooms(new ArrayList<>(joined));
        user = null;
        return OK;
    }

    public void release() {
        logout();
        listener = null;
    }

    private PMDefs.RoomHistoryBinaryMessages history(PMDefs.HistoryBinMsgReqParam param, long traceId) {
        ArrayList<PMDefs.RoomChatBinaryMessage> found = new ArrayList<>();
        synchronized (HISTORY) {
            for (Map.Entry<String, List<PMDefs.RoomChatBinaryMessage>> e : HISTORY.entrySet()) {
                if (!e.getKey().equals(param.key) && !e.getKey().startsWith(param.key + "/")) {
                    continue;
                }
                for (PMDefs.RoomChatBinaryMessage m : e.getValue()) {
                    if (param.order ? m.msgId > param.msgId : (param.msgId <= 0 || m.msgId < param.msgId)) {
                        found.add(m);
                    }
                }
            }
        }
        found.sort((a, b) -> param.order ? Long.compare(a.msgId, b.msgId) : Long.compare(b.msgId, a.msgId));
        while (param.count > 0 && found.size() > param.count) {
            found.remove(found.size() - 1);
        }
        return new PMDefs.RoomHistoryBinaryMessages(OK, "ok", param.key, traceId, param.order, found);
    }

    private List<ChatClient> others(String roomId) {
        List<ChatClient> list = new ArrayList<>();
        synchronized (ROOMS) {
            Set<ChatClient> members = ROOMS.get(roomId);
            if (members != null) {
                for (ChatClient member : members) {
                    if (member != this) {
                        list.add(member);
                    }
                }
            }
        }
        return list;
    }

    private static synchronized long nextMsgId() {
        return ++sLastMsgId;
    }

    private static synchronized long nextTraceId() {
        return ++sLastTraceId;
    }
}
