// Stand-in for the outside SDK class com.tal100.chatsdk.PMDefs (the chat SDK's data types; no registry serves it):
// only the members the app reads and writes, as plain value holders.
package com.tal100.chatsdk;

import java.util.ArrayList;

public class PMDefs {
    public static class PsIdEntity {
        public String nickname;
        public String psid;

        public PsIdEntity(String nickname, String psid) {
            this.nickname = nickname;
            this.psid = psid;
        }
    }

    public static class SdkPropertyEntity {
        public String hostname;
        public String backupIp;
        public String url;
        public String protocol;
        public int port;
    }

    public static class ChatSdkProperty {
        public SdkPropertyEntity confService;
        public SdkPropertyEntity logService;
    }

    public static class LiveInfo {
        public String nickname;
        public String liveId;
        public String businessId;
        public String classId;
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

    public static class HistoryBinMsgReqParam {
        public String key;
        public long msgId;
        public int count;
        public boolean order;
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
