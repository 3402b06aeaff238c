/*
 * Carries one batch reply: trace id, result code, info text and a list of graffiti history
 * entries.
 */
package com.garrora.online.channel.model;

import java.util.ArrayList;

public class GraffitiBatchBinaryMessage {

    public long traceId;

    public int code;

    public String info;

    /**
     * 涂鸦消息列表
     */
    public ArrayList<GraffitiHistoryBinaryEntity> keyMsgs;
}
