/*
 * Integer status codes from 0 to 12 and message strings for the streaming layer. Codes 10 to 12
 * report server recording results, two of them successes.
 */
package com.cytato.livesdk.constant;

public final class StreamError {

    /**
     * Equals an int's default value, so an unset code field reads as this one.
     */
    public static final int CODE_SDK_NOT_INIT = 0;
    public static final int CODE_JOIN_ROOM_ID_EMPTY = 1;
    public static final int CODE_JOIN_ROOM_USER_ID_EMPTY = 2;
    public static final int CODE_JOIN_ROOM_STAT_TAG = 3;
    public static final int CODE_INIT_ERROR = 4;
    public static final int CODE_PAUSE_ERROR = 5;
    public static final int CODE_BAD_ERROR = 6;
    public static final int CODE_PLAY_ERROR = 7;
    public static final int CODE_PUSH_ERROR = 8;
    public static final int CODE_CAN_NOT_PLAY = 9;
    //服务端录制开始成功
    public static final int CODE_SERVER_RECORD_START_SUCCESS = 10;
    //服务端录制结束成功
    public static final int CODE_SERVER_RECORD_STOP_SUCCESS = 11;
    //服务端录制失败
    public static final int CODE_SERVER_RECORD_ERROR = 12;

    public static final String ZEGO_NOT_INIT = "zegoAvkit is not init";
    public static final String ZEGO_JOIN_ROOM_ID_EMPTY = "zego join room id empty";
    public static final String ZEGO_JOIN_ROOM_USER_ID_EMPTY = "zego join user id empty";
    /**
     * Ends with a colon so it serves as a prefix for a login state value, alongside
     * CODE_JOIN_ROOM_STAT_TAG.
     */
    public static final String ZEGO_JOIN_ROOM_STAT_TAG = "登录状态为:";
}
