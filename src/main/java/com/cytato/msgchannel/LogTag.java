/*
 * Holds bracketed prefix strings, each ending in a space, for tagging channel and room-entry log
 * lines.
 */
package com.cytato.msgchannel;

public class LogTag {
    public static final String CHANNEL = "[信道消息] ";
    public static final String JOIN_ROOM = "[进房流程] ";
    public static final String JOIN_ROOM_SUCCEED = "[进房成功] ";
    public static final String JOIN_ROOM_ERROR = "[进房失败!!!] ";
}
