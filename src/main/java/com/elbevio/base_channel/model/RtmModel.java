package com.elbevio.base_channel.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Channel-neutral models of the rtm (mars) channel. The mars converters map each of them field
 * for field to and from the chat sdk's own definitions, so the fields here follow those.
 */
public class RtmModel {

    /** A user in a room: the psid the sdk knows and the nickname shown. */
    public static class PsIdEntity {
        public String nickname;
        public String psid;

        public PsIdEntity(String nickname, String psid) {
            this.nickname = nickname;
            this.psid = psid;
        }
    }

    /** One server the sdk talks to. */
    public static class ChatSdkPropertyEntity {
        public String hostname;
        public String backupIp;
        public String url;
        public String protocol;
        public int port;
    }

    /** The config server and the log server of the sdk. */
    public static class ChatSdkProperty {
        public ChatSdkPropertyEntity confService;
        public ChatSdkPropertyEntity logService;
    }

    /** Who is in which live: set on the sdk before joining rooms. */
    public static class LiveInfo {
        public String nickname;
        public String liveId;
        public String businessId;
        public String subBusinessId;
        public String classId;
        public String location;
    }

    /** Rooms to join after logging in to a channel. */
    public static class LoginJoinModel {
        public List<String> roomIds;
    }

    public static class RoomChatMessage {
        public long msgId;
        public long timestamp;
        public int msgPriority;
        public PsIdEntity fromUserId;
        public String content;
        public String toRoomId;
    }

    public static class RoomChatBinaryMessage {
        public long msgId;
        public long keyMsgId;
        public long timestamp;
        public String key;
        public PsIdEntity from;
        public byte[] content;
        public String roomId;
    }

    /** 1 reads the history from the local store, 0 from the server. */
    public static class HistoryMsgOption {
        public int fromDb;

        public HistoryMsgOption(int fromDb) {
            this.fromDb = fromDb;
        }
    }

    /** Request for up to count binary messages of key, from msgId on in order. */
    public static class HistoryBinMsgReqParam {
        public String key;
        public long msgId;
        public int count;
        public boolean order;
        public HistoryMsgOption option;
    }

    public static class RoomHistoryMessages {
        public int code;
        public String info;
        public ArrayList<RoomChatMessage> content;

        public RoomHistoryMessages(int code, String info, ArrayList<RoomChatMessage> content) {
            this.code = code;
            this.info = info;
            this.content = content;
        }
    }

    public static class RoomHistoryBinaryMessages {
        public int code;
        public String info;
        public String key;
        public long traceId;
        public boolean order;
        public ArrayList<RoomChatBinaryMessage> content;

        public RoomHistoryBinaryMessages(int code, String info, String key, long traceId, boolean order,
                                         ArrayList<RoomChatBinaryMessage> content) {
            this.code = code;
            this.info = info;
            this.key = key;
            this.traceId = traceId;
            this.order = order;
            this.content = content;
        }
    }

    /** Answer to one request for the history of several keys: one result per key. */
    public static class RoomBatchHistoryBinaryMessages {
        public int code;
        public String info;
        public long traceId;
        public ArrayList<RoomHistoryBinaryMessages> keyMsgs;

        public RoomBatchHistoryBinaryMessages(int code, String info, long traceId,
                                              ArrayList<RoomHistoryBinaryMessages> keyMsgs) {
            this.code = code;
            this.info = info;
            this.traceId = traceId;
            this.keyMsgs = keyMsgs;
        }
    }

    /** A room a binary message could not be sent to. */
    public static class SendFailInfo {
        public int code;
        public String info;
        public String roomId;

        public SendFailInfo(int code, String info, String roomId) {
            this.code = code;
            this.info = info;
            this.roomId = roomId;
        }
    }

    /** Answer to sending a binary message: the rooms it failed for and those it reached. */
    public static class SendRoomBinaryMessageResp {
        public int code;
        public String info;
        public long msgId;
        public long preMsgId;
        public long timestamp;
        public ArrayList<SendFailInfo> fails;
        public ArrayList<String> success;

        public SendRoomBinaryMessageResp(int code, String info, long msgId, long preMsgId, long timestamp,
                                         ArrayList<SendFailInfo> fails, ArrayList<String> success) {
            this.code = code;
            this.info = info;
            this.msgId = msgId;
            this.preMsgId = preMsgId;
            this.timestamp = timestamp;
            this.fails = fails;
            this.success = success;
        }
    }
}
