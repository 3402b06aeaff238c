/*
 * Models a history reply with public fields: a status code, trace id, order flag, info text, db
 * key, and a list of RoomChatBinaryMessage entries.
 */
package com.garrora.online.webgraffiti.bean;

import com.elbevio.base_channel.model.RtmModel;

import java.io.Serializable;
import java.util.ArrayList;

public class HistoryGraffitiBean implements Serializable {

    public int code;
    public long traceId;
    public boolean order;
    public String info;
    public String dbkey;
    /**
     * Starts as null; nothing here creates the list.
     */
    public ArrayList<RoomChatBinaryMessage> content;

    public static class RoomChatBinaryMessage {

        public String roomId;
        public long msgId;
        public long timestamp;
        public RtmModel.PsIdEntity from;
        public String dbKey;
        public String content;
        public long keyMsgId;

    }
}
