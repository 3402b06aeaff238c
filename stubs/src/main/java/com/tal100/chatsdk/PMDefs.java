// Stand-in for the outside SDK class com.tal100.chatsdk.PMDefs (no registry serves it): only the members the app calls.
package com.tal100.chatsdk;

public class PMDefs {
    public static class ChatSdkProperty {
    }

    public static class HistoryBinMsgReqParam {
    }

    public static class LiveInfo {
    }

    public static class PsIdEntity {
    }

    public static class RoomBatchHistoryBinaryMessages {
    }

    public static class RoomChatBinaryMessage {
    }

    public static class RoomChatMessage {
    }

    public static class RoomHistoryBinaryMessages {
    }

    public static class RoomHistoryMessages {
    }

    public static class SdkPropertyEntity {
    }

    public static class SendFailInfo {
    }

    public static class SendRoomBinaryMessageResp {
    }

}
